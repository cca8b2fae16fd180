package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

/**
 * The full-screen canvas and the frame loop. Phone keys reach the screens as bit masks: up 0x1,
 * down 0x2, left 0x4, right 0x8, fire 0x10, left soft key 0x20, right soft key 0x40, digits 1 to 9
 * 0x400 << (digit - 1) and 0 as 0x80000.
 */
public class GameApp extends Canvas implements Runnable {
    private static GameApp instance;
    private final MIDlet midlet;
    private final ScreenStack stack = new ScreenStack();
    private final Graphics graphics = new Graphics();
    volatile boolean running;

    public GameApp(MIDlet midlet) {
        this.midlet = midlet;
        instance = this;
        setFullScreenMode(true);
    }

    public static GameApp get() {
        return instance;
    }

    public ScreenStack navigator() {
        return stack;
    }

    public void start() {
        running = true;
        new Thread(this).start();
    }

    public void stop() {
        running = false;
        SoundPlayer.get().stop();
    }

    public void exit() {
        stop();
        midlet.notifyDestroyed();
    }

    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            stack.update();
            repaint();
            serviceRepaints();
            long left = Tuning.delay - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(left > 1 ? left : 1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(javax.microedition.lcdui.Graphics g) {
        graphics.g = g;
        stack.paint(graphics);
    }

    /** Maps a phone key code to the mask the screens test; 0 for a key the game does not use. */
    public int keyMask(int keyCode) {
        if (keyCode >= KEY_NUM1 && keyCode <= KEY_NUM9) {
            return 0x400 << (keyCode - KEY_NUM1);
        }
        switch (keyCode) {
            case KEY_NUM0:
                return 0x80000;
            case -6:
                return 0x20;
            case -7:
                return 0x40;
        }
        switch (getGameAction(keyCode)) {
            case UP:
                return 0x1;
            case DOWN:
                return 0x2;
            case LEFT:
                return 0x4;
            case RIGHT:
                return 0x8;
            case FIRE:
                return 0x10;
        }
        return 0;
    }

    protected void keyPressed(int keyCode) {
        stack.keyPressed(keyMask(keyCode));
    }

    protected void keyReleased(int keyCode) {
        stack.keyReleased(keyMask(keyCode));
    }

    protected void pointerPressed(int x, int y) {
        stack.pointerPressed(x, y);
    }
}
