/*
 * Lets the player flip a local copy of the music setting in a centred popup. Paint shows that copy
 * with two bobbing arrows, and the stored setting is written only when the popup is hidden after
 * being confirmed.
 */
package unnamed;

public class MusicScreen extends PopupScreen {

	boolean musicOn;
	
	int frameCount = 0;

	public MusicScreen() {

		super("", null, 1);
		// Working copy; the stored setting changes only in onHide.
		musicOn = GameSettings.getSetting().isMusicOn();
		
		int height = 80;

		// centre the popup on the 240x320 screen
		setBounds(240 - widths[style] >> 1, 320 - height >> 1, widths[style],
				height);
	}

	public void paint(Graphics g) {

		super.paint(g);
		drawButtons(g, 32, 56);

	}

	public void keyPressed(int keyPressed) {

		// up and down both toggle the setting
		if ((keyPressed & 0x801) != 0) {
			musicOn = !musicOn;
		} else if ((keyPressed & 0x20002) != 0) {
			musicOn = !musicOn;
		} else {
			super.keyPressed(keyPressed);
		}

	}
	
	public void drawButtons(Graphics g, int x, int y) {

		// Advances once per paint call, which drives the arrow bob below.
		frameCount++;

		FontUtil.setFont(FontUtil.mainFont);
		g.setFont(FontUtil.mainFont);

		UiDraw.drawText(g, "Nha\u0323c", (getWidth() >> 1) - 20,
				25, UiDraw.activeTextColors, 17);

		UiDraw.drawText(g, musicOn ? "M\u01a1\u0309" : "Đóng", (getWidth() >> 1) + 20, 25, UiDraw.activeTextColors,
				17);
	
				// arrows bob up and down every few frames
				int yOffset = frameCount % 8 < 4 ? 0 : 2;
		
		// With yOffset 2 the arrows sit at 14 and 46 instead of 16 and 44, so they spread apart
		// for four frames in every eight.
		UiDraw.drawArrow(g, UiDraw.activeSkin,
		  (getWidth() >> 1) + 20, 16 - yOffset, 0);
		
		UiDraw.drawArrow(g, UiDraw.activeSkin,
				  (getWidth() >> 1) + 20, 44 + yOffset, 1);

	}

	protected void onHide() {

		// When not confirmed, any toggles made on this screen are dropped.
		if (confirmed) {
			GameSettings.getSetting().setMusicOn(musicOn);
		}
		super.onHide();

	}

}
