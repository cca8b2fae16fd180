package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;

/**
 * The menus' panels, texts, numbers and arrows, the soft key touch areas and the click sound.
 * Text colours are {shadow, text}, skins {fill, border}.
 */
public class UiDraw {
    public static final int[] titleColor = {0x000000, 0xffcc00};
    public static final int[] activeTextColors = {0x000000, 0xffffff};
    public static final int[] inactiveTextColors = {0x000000, 0xa0a0a0};
    public static final int[] disabledTextColors = {0x000000, 0xff5050};
    public static final int[] activeSkin = {0x305890, 0xffcc00};
    public static final int[] inactiveSkin = {0x203048, 0x6080a0};
    private static final int PANEL = 0x182840;
    public static Image panelImage;
    private static boolean backgroundReady;

    public static void init() {
        panelImage = Image.createImage(20, 20);
        javax.microedition.lcdui.Graphics g = panelImage.getGraphics();
        g.setColor(activeSkin[1]);
        g.fillRect(0, 0, 20, 20);
        g.setColor(PANEL);
        g.fillRect(2, 2, 16, 16);
    }

    public static boolean hitYes(int x, int y) {
        return x < 60 && y >= 290;
    }

    public static boolean hitNo(int x, int y) {
        return x >= 180 && y >= 290;
    }

    public static void playClick() {
        if (GameSettings.getSetting().isMusicOn()) {
            try {
                Manager.playTone(84, 30, 60);
            } catch (Exception e) {
                // no sound device: the game goes on silently
            }
        }
    }

    /** A panel of w by h whose corners of cw by ch come from the image's corners. */
    public static void drawFrame(Graphics g, Image image, int x, int y, int w, int h, int cw, int ch) {
        g.setColor(PANEL);
        g.fillRect(x, y, w, h);
        g.setColor(activeSkin[1]);
        g.drawRect(x, y, w - 1, h - 1);
        if (cw > 0 && ch > 0) {
            int iw = image.getWidth() - cw;
            int ih = image.getHeight() - ch;
            g.drawRegion(image, 0, 0, cw, ch, 0, x, y, 20);
            g.drawRegion(image, iw, 0, cw, ch, 0, x + w, y, 24);
            g.drawRegion(image, 0, ih, cw, ch, 0, x, y + h, 36);
            g.drawRegion(image, iw, ih, cw, ch, 0, x + w, y + h, 40);
        }
    }

    /** One frame of a sheet: the region sx, sy, w, h of the image. */
    public static void drawFrame(Graphics g, Image image, int x, int y, int sx, int sy, int w, int h, int anchor, int transform) {
        g.drawRegion(image, sx, sy, w, h, transform, x, y, anchor);
    }

    public static void drawText(Graphics g, String text, int x, int y, int[] colors, int anchor) {
        g.setColor(colors[0]);
        g.drawString(text, x + 1, y + 1, anchor);
        g.setColor(colors[1]);
        g.drawString(text, x, y, anchor);
    }

    /** Lines broken at '^' and the width, as many as fit in the height. */
    public static void drawWrapped(Graphics g, String text, int x, int y, int w, int h, int color, Font font) {
        String[] lines = Util.wrapText(text, font, '^', w);
        g.setColor(color);
        for (int i = 0; i < lines.length && (i + 1) * (font.getHeight() + 2) <= h; i++) {
            g.drawString(lines[i], x, y + i * (font.getHeight() + 2), 20);
        }
    }

    /** The title band and the bottom strip; style 0 first fills the screen, -1 keeps what is under. */
    public static void drawBackground(Graphics g, int style) {
        if (style == 0) {
            g.setColor(0);
            g.fillRect(0, 0, 240, 320);
        }
        drawFrame(g, panelImage, 30, 38, 180, 32, 2, 2);
        drawFrame(g, panelImage, 36, 232, 168, FontUtil.fontHeight() + 12, 2, 2);
    }

    public static void initBackground() {
        backgroundReady = true;
    }

    public static void releaseBackground() {
        backgroundReady = false;
    }

    public static boolean isBackgroundReady() {
        return backgroundReady;
    }

    /** Draws the number's digits from a strip of ten, its right edge at x; returns the digit count. */
    public static int drawNumber(Graphics g, int number, Image digits, int x, int y) {
        String text = String.valueOf(number);
        int w = digits.getWidth() / 10;
        for (int i = 0; i < text.length(); i++) {
            g.drawRegion(digits, (text.charAt(i) - '0') * w, 0, w, digits.getHeight(), 0, x - (text.length() - i) * w, y, 20);
        }
        return text.length();
    }

    /** An arrow about (x, y) pointing up (0) or down (1). */
    public static void drawArrow(Graphics g, int[] skin, int x, int y, int direction) {
        int tip = direction == 0 ? -4 : 4;
        g.setColor(skin[1]);
        g.fillTriangle(x, y + tip, x - 5, y - tip, x + 5, y - tip);
    }

    public static void drawBox(Graphics g, int[] skin, int x, int y, int w, int h, int cw, int ch) {
        g.setColor(skin[1]);
        g.fillRoundRect(x, y, w, h, cw, ch);
        g.setColor(skin[0]);
        g.fillRoundRect(x + 1, y + 1, w - 2, h - 2, cw, ch);
    }
}
