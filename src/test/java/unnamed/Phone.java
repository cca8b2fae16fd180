package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the game in this JVM in MicroEmulator's headless host, once, or again after a test ended
 * it, and drives it as a player: phone keys, touches, frames and paints into an offscreen image.
 * The frame loop is stopped so that each frame is one the test steps.
 */
class Phone {
    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;
    static GameApp started;

    static synchronized GameApp start() throws InterruptedException {
        if (started == null) {
            Headless.main(new String[] {"--device", "org/microemu/device/large/device.xml", "--appclassloader", "system",
                "com.julian.game.StellMidlet"});
            while (GameApp.get() == started || GameApp.get().navigator().top() == null) {
                Thread.sleep(10);
            }
            started = GameApp.get();
            started.running = false;
            Thread.sleep(100);
            frames(1);
        }
        return started;
    }

    /** The game showing only this screen, as when it is the first one. */
    static GameScreen show(GameScreen screen) throws InterruptedException {
        start().navigator().clear();
        started.navigator().push(screen);
        return screen;
    }

    static GameScreen top() {
        return started.navigator().top();
    }

    /** Presses and releases a key by its phone key code (Canvas.KEY_NUM0 to KEY_NUM9, SOFT_LEFT, SOFT_RIGHT). */
    static void key(int keyCode) {
        started.keyPressed(keyCode);
        started.keyReleased(keyCode);
    }

    /** Presses a game action key: Canvas.UP, DOWN, LEFT, RIGHT or FIRE. */
    static void action(int gameAction) {
        key(started.getKeyCode(gameAction));
    }

    static void touch(int x, int y) {
        started.pointerPressed(x, y);
    }

    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            started.navigator().update();
        }
    }

    /** Paints the whole stack into a fresh 240x320 image and returns its pixels. */
    static int[] paint() {
        Image image = Image.createImage(240, 320);
        started.paint(image.getGraphics());
        int[] pixels = new int[240 * 320];
        image.getRGB(pixels, 0, 240, 0, 0, 240, 320);
        return pixels;
    }
}
