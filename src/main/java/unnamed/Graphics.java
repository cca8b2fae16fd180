/*
 * Wraps the phone's Graphics, which GameApp sets into g before each paint, and passes each drawing
 * call straight through. Translations add up, so a caller undoes one with the opposite offsets.
 * saveClip and restoreClip let a caller narrow the clip and then put the earlier one back.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * The game's drawing surface: the phone's Graphics with a saved clip.
 */
public class Graphics {
    /**
     * Set anew on each paint; until the first paint it is null.
     */
    javax.microedition.lcdui.Graphics g;

    public void setFont(Font font) {
        g.setFont(font);
    }

    public void setColor(int color) {
        g.setColor(color);
    }

    public void fillRect(int x, int y, int w, int h) {
        g.fillRect(x, y, w, h);
    }

    public void drawRect(int x, int y, int w, int h) {
        g.drawRect(x, y, w, h);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }

    public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        g.fillRoundRect(x, y, w, h, arcW, arcH);
    }

    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        g.fillTriangle(x1, y1, x2, y2, x3, y3);
    }

    public void drawString(String text, int x, int y, int anchor) {
        g.drawString(text, x, y, anchor);
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }

    public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        g.drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
    }

    public void setClip(int x, int y, int w, int h) {
        g.setClip(x, y, w, h);
    }

    public void translate(int x, int y) {
        g.translate(x, y);
    }

    /** Stores the current clip in the given bounds and returns them. */
    public Bounds saveClip(Bounds clip) {
        // Fills the caller's Bounds instead of making a new one, so one Bounds can hold the saved
        // clip frame after frame.
        clip.set(g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight());
        return clip;
    }

    public void restoreClip(Bounds clip) {
        g.setClip(clip.x, clip.y, clip.width, clip.height);
    }
}
