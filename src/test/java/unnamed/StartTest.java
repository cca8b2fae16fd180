/*
 * Checks start-up and key translation. From no started app, start must create the midlet, a 240 by
 * 320 GameApp and a splash on top. keyMask must turn each raw key code into one bit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import com.julian.game.StellMidlet;

public class StartTest {
    @Test
    public void theMidletOpensTheFullScreenCanvasOnTheSplash() throws Exception {
        Phone.started = null;
        GameApp app = Phone.start();
        assertTrue(StellMidlet.instance != null);
        assertEquals(240, app.getWidth());
        assertEquals(320, app.getHeight());
        assertTrue(Phone.top() instanceof SplashScreen);
    }

    @Test
    public void phoneKeysReachTheScreensAsTheirMasks() throws Exception {
        GameApp app = Phone.start();
        int[] codes = {Canvas.KEY_NUM1, Canvas.KEY_NUM2, Canvas.KEY_NUM5, Canvas.KEY_NUM9, Canvas.KEY_NUM0,
            Phone.SOFT_LEFT, Phone.SOFT_RIGHT, app.getKeyCode(Canvas.UP), app.getKeyCode(Canvas.DOWN),
            app.getKeyCode(Canvas.LEFT), app.getKeyCode(Canvas.RIGHT), app.getKeyCode(Canvas.FIRE), Canvas.KEY_STAR};
        // Masks pair with codes by position: digits 1, 2, 5, 9 and 0 map to 0x400 to 0x80000, the
        // soft keys to 0x20 and 0x40, UP, DOWN, LEFT, RIGHT and FIRE to 0x1 to 0x10, and star to
        // 0.
        int[] masks = {0x400, 0x800, 0x4000, 0x40000, 0x80000, 0x20, 0x40, 0x1, 0x2, 0x4, 0x8, 0x10, 0};
        for (int i = 0; i < codes.length; i++) {
            assertEquals("key " + codes[i], masks[i], app.keyMask(codes[i]));
        }
    }
}
