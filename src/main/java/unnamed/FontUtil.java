/*
 * Keeps the font used for measuring text; it starts as the medium system font, and setFont changes
 * only what these measures report, not the font drawn with.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The font the screens write with.
 */
public class FontUtil {
    public static final Font mainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    private static Font current = mainFont;

    public static void setFont(Font font) {
        current = font;
    }

    public static int fontHeight() {
        return current.getHeight();
    }

    public static int lineHeight() {
        // A line takes the font height plus 2 px of gap.
        return current.getHeight() + 2;
    }

    public static int stringWidth(String text) {
        return current.stringWidth(text);
    }
}
