/*
 * A panel whose text is wrapped to its width; the panel is sized to the lines and centred on the
 * display. Closing takes the panel off the stack before the owner hears the code, so the owner may
 * push another screen.
 */
package unnamed;

/**
 * A yes/no question in a panel: the left soft key, fire or 5 (or a touch on "Hãy") confirms, the
 * right soft key (or a touch on "Không") cancels; the owner is given the matching result.
 */
public class PopupScreen extends GameScreen {
    public boolean confirmed;
    public int style;
    public int[] widths = {200};
    final String[] lines;
    private final KeyListener owner;
    private int confirmCode;
    private int cancelCode;

    public PopupScreen(String text, KeyListener owner, int code) {
        this.owner = owner;
        this.confirmCode = code;
        // Lines break at '|' and wrap within the panel width less 20 px of margin.
        lines = Util.wrapText(text, FontUtil.mainFont, '|', widths[style] - 20);
        int height = lines.length * FontUtil.lineHeight() + 20;
        // Shifts bind weaker than minus: x is (240 - 200) / 2 = 20, and three 18 px lines give
        // height 74 and y 123.
        setBounds(240 - widths[style] >> 1, 320 - height >> 1, widths[style], height);
    }

    public void setButtonLayout(int confirmCode, int cancelCode) {
        this.confirmCode = confirmCode;
        this.cancelCode = cancelCode;
    }

    public void paint(Graphics g) {
        UiDraw.drawFrame(g, UiDraw.panelImage, 0, 0, getWidth(), getHeight(), 2, 2);
        g.setFont(FontUtil.mainFont);
        g.setColor(0xffffff);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], getWidth() >> 1, 10 + i * FontUtil.lineHeight(), 17);
        }
        g.drawString("Hãy", 2 - x, 318 - y, 36);
        if (cancelCode != confirmCode) {
            g.drawString("Không", 238 - x, 318 - y, 40);
        }
    }

    public void keyPressed(int key) {
        // 0x4030 is 5, the left soft key and fire; a mask with both soft keys confirms.
        if ((key & 0x4030) != 0) {
            close(true);
        } else if ((key & 0x40) != 0) {
            close(false);
        }
    }

    public void pointerPressed(int px, int py) {
        if (UiDraw.hitYes(px, py)) {
            close(true);
        } else if (UiDraw.hitNo(px, py)) {
            close(false);
        }
    }

    protected void close(boolean confirm) {
        confirmed = confirm;
        screenManager().remove(this);
        if (owner != null) {
            // Without setButtonLayout the cancel code stays 0.
            owner.onDialogResult(confirm ? confirmCode : cancelCode);
        }
    }
}
