package unnamed;

import javax.microedition.lcdui.Image;

public class AchievementScreen extends GameScreen
{
  /**
   * Both sheets hold 12 icons side by side, 32x40 each. Icon n is read from source x = n * 32.
   */
  private Image unlockedIcon = null;
  private Image lockedIcon = null;
  private Cursor cursor = null;
  int animFrame;
  int scrollTick;

  public AchievementScreen()
  {
    this.unlockedIcon = ImageLoader.load("/achievement.png");
    this.lockedIcon = ImageLoader.load("/achievement_1.png");
    this.cursor = Cursor.load(AppPaths.ROOT + "/miaozhun_1.dat");
    this.cursor.reset();
    this.animFrame = 0;
    this.scrollTick = 0;
  }

  public void dispose()
  {
    this.unlockedIcon = null;
    this.lockedIcon = null;
    this.cursor = null;
  }

  protected void paint(Graphics paramGraphics)
  {
    this.animFrame += 1;
    this.scrollTick += 1;
    this.cursor.update();
    FontUtil.setFont(FontUtil.mainFont);
    paramGraphics.setFont(FontUtil.mainFont);
    UiDraw.drawBackground(paramGraphics, 0);
    UiDraw.drawText(paramGraphics, "Và danh dự", 120, 46, UiDraw.titleColor, 17);
    for (int i = 0; i < 12; i++) {
      // Grid of 4 columns by 3 rows. Index 6, for example, is column 2, row 1, placed at (122,
      // 123).
      int j = 50 + i % 4 * 36;
      int k = 75 + i / 4 * 48;
      paramGraphics.drawRegion(Inventory.achievementUnlocked[i] == 0 ? this.lockedIcon : this.unlockedIcon, i * 32, 0, 32, 40, 0, j, k, 20);
      // scrolling name of the selected achievement, clipped to the bottom bar
      paramGraphics.setClip(40, 237, 160, 6 + FontUtil.fontHeight());
      paramGraphics.setColor(16777215);
      // The name starts at x 190 and moves left 3 px per frame. It wraps after 176 + width px,
      // once it has left the 40..200 clip. Resetting scrollTick restarts the scroll from the
      // right.
      paramGraphics.drawString(Inventory.achievementNames[this.selectedIndex], 190 - this.scrollTick * 3 % (176 + FontUtil.stringWidth(Inventory.achievementNames[this.selectedIndex])), 240, 0);
      // The clip goes back to the full 240x320 screen so the next icon is not cut off.
      paramGraphics.setClip(0, 0, 240, 320);
    }
    int j = 50 + this.selectedIndex % 4 * 36;
    int k = 75 + this.selectedIndex / 4 * 48;
    // The cursor is drawn relative to the selected cell. The matching negative translate restores
    // the origin.
    paramGraphics.translate(j, k);
    this.cursor.draw(paramGraphics);
    paramGraphics.translate(-j, -k);
  }

  public void keyPressed(int paramInt)
  {
	if ((paramInt & 0x2004) != 0) {
      moveLeft();
    }else if((paramInt & 0x8008) != 0) {
      moveRight();
    }else if((paramInt & 0x801) != 0) {
      moveUp();
    }else if((paramInt & 0x20002) != 0) {
      moveDown();
    }else if((paramInt & 0x4070) != 0) {
      screenManager().remove(this);
    }
  }

  int selectedIndex = 0;

  private void moveLeft()
  {
    // Moves stop at the grid edges instead of wrapping. Each real move resets scrollTick so the
    // new name scrolls in from the start.
    if (this.selectedIndex % 4 == 0) {
      return;
    }
    this.selectedIndex -= 1;
    this.scrollTick = 0;
  }

  private void moveRight() {
    if (this.selectedIndex % 4 == 3) {
      return;
    }
    this.selectedIndex += 1;
    this.scrollTick = 0;
  }

  private void moveUp() {
    if (this.selectedIndex < 4) {
      return;
    }
    this.selectedIndex -= 4;
    this.scrollTick = 0;
  }

  private void moveDown() {
    if (this.selectedIndex >= 8) {
      return;
    }
    this.selectedIndex += 4;
    this.scrollTick = 0;
  }

  public void pointerPressed(int paramInt1, int paramInt2)
  {
    Bounds localBounds = new Bounds();
    for (int i = 0; i < 12; i++) {
      // Touch hit boxes use the same cell formula and 32x40 size as the painted icons. The first
      // matching cell wins.
      localBounds.set(50 + i % 4 * 36, 75 + i / 4 * 48, 32, 40);
      if (localBounds.contains(paramInt1, paramInt2)) {
        this.selectedIndex = i;
        this.scrollTick = 0;
        break;
      }
    }
  }
}
