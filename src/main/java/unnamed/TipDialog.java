/*
 * Shows one of seven fixed tips in a panel near the top of the screen and closes on any key,
 * passing that key on to its owner. setup must run before the first paint, because it wraps the
 * text and sizes the dialog from the number of wrapped lines.
 */
package unnamed;

public class TipDialog extends BaseDialog{
	public static final String[] TIPS = {
		"Hoạt động Mẹo: Bấm phím 4,6 hoặc các phím mũi tên trái và phải để di chuyển nhân vật chính và tiềm năng tim tiếp tục cho điện thoại di động sẽ tăng tốc tim tiềm năng.",
		"Hoạt động Mẹo: Bấm 2,8 phím hoặc các phím mũi tên để di chuyển lên và xuống tim tiềm năng.",
		"Hoạt động Mẹo: Bấm phím hoặc nút giữa để mở lửa súng máy, bấm phím hoặc nút giữa một lần nữa để ngăn chặn các cuộc tấn công.",
		"Hoạt động Mẹo: Bấm phím * để khởi động các tên lửa.",
		"Hoạt động Mẹo: Bấm chuog phát ra phím #.",
		"Điều hành lời khuyên: để khởi động toàn màn hình vụ đánh bom bấm phím 0.",
		"Bây giờ chúng ta hãy bắt đầu cuộc hành trình của công lý!",
	};
	private String[] wrappedLines;
	private KeyListener owner;
	private int tipIndex;

	public void setup(KeyListener owner, int tipIndex) {
		this.owner = owner;
		this.tipIndex = tipIndex;
		// tipIndex must be 0 to 6; the text is wrapped again on every setup.
		this.wrappedLines = Util.wrapText(TIPS[tipIndex], FontUtil.mainFont, '|', 152);
		// The height grows with the line count: three lines with a font height of 16 give 3 × 16 +
		// 12 = 60, placed 40 from the top.
		this.setBounds(0, 40, GameApp.get().getWidth(), this.wrappedLines.length * FontUtil.fontHeight() + 12);
	}

	public void paint(Graphics g) {
		UiDraw.drawFrame(g, UiDraw.panelImage, 0, 0, this.getWidth(), this.getHeight(), 0, 0);
		g.setColor(0xFFFFFF);
		int top = 8;

		for(int line = 0; line < this.wrappedLines.length; ++line) {
			// Each line is drawn at half the dialog width, one font height below the one before,
			// starting 8 below the frame's top.
			g.drawString(this.wrappedLines[line], this.getWidth() >> 1, top + line * FontUtil.fontHeight(), 17);
		}

	}

	/**
	 * The key closes the tip and goes on to its owner.
	 */
	public void keyPressed(int key) {
		screenManager().remove(this);
		this.owner.onDialogResult(key);
	}

	public void onOpen() {
	}

	public void onTimer(int delta) {
	}

	/**
	 * Pointer presses are ignored, so only a key press closes the tip.
	 */
	public void pointerPressed(int x, int y) {
	}
}
