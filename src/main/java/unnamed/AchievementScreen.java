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
  int blinkTimer;

  public AchievementScreen()
  {
    this.unlockedIcon = ImageLoader.load("/achievement.png");
    this.lockedIcon = ImageLoader.load("/achievement_1.png");
    this.cursor = Cursor.load(AppPaths.ROOT + "/miaozhun_1.dat");
    this.cursor.reset();
    this.animFrame = 0;
    this.blinkTimer = 0;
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
    this.blinkTimer += 1;
    this.cursor.update();
    FontUtil.setFont(FontUtil.mainFont);
    paramGraphics.setFont(FontUtil.mainFont);
    UiDraw.drawBackground(paramGraphics, 0);
    UiDraw.drawText(paramGraphics, "Và danh dự", 120, 46, UiDraw.titleColor, 17);
    for (int moveSpeed = 0; moveSpeed < 12; moveSpeed++) {
      // Grid of 4 columns by 3 rows. Index 6, for example, is column 2, row 1, placed at (122,
      // 123).
      int j = 50 + moveSpeed % 4 * 36;
      int k = 75 + moveSpeed / 4 * 48;
      paramGraphics.drawRegion(Inventory.achievementUnlocked[moveSpeed] == 0 ? this.lockedIcon : this.unlockedIcon, moveSpeed * 16 * 2, 0, 16 * 2, 20 * 2, 0, j, k, 20);
      // scrolling name of the selected achievement, clipped to the bottom bar
      paramGraphics.setClip(20 * 2, 79 * 3, 80 * 2, 6 + FontUtil.fontHeight());
      paramGraphics.setColor(16777215);
      // The name starts at x 190 and moves left 3 px per frame. It wraps after 176 + width px,
      // once it has left the 40..200 clip. Resetting blinkTimer restarts the scroll from the
      // right.
      paramGraphics.drawString(Inventory.achievementNames[this.selectedIndex], 95 * 2 - this.blinkTimer * 3 % (88 * 2 + FontUtil.stringWidth(Inventory.achievementNames[this.selectedIndex])), 80 * 3, 0);
      // The clip goes back to the full 240x320 screen so the next icon is not cut off.
      paramGraphics.setClip(0, 0, 240, 320);
    }
    int moveSpeed = 50 + this.selectedIndex % 4 * 36;
    int k = 75 + this.selectedIndex / 4 * 48;
    // The cursor is drawn relative to the selected cell. The matching negative translate restores
    // the origin.
    paramGraphics.translate(moveSpeed, k);
    this.cursor.draw(paramGraphics);
    paramGraphics.translate(-moveSpeed, -k);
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
    // Moves stop at the grid edges instead of wrapping. Each real move resets blinkTimer so the
    // new name scrolls in from the start.
    if (this.selectedIndex % 4 == 0) {
      return;
    }
    this.selectedIndex -= 1;
    this.blinkTimer = 0;
  }

  private void moveRight() {
    if (this.selectedIndex % 4 == 3) {
      return;
    }
    this.selectedIndex += 1;
    this.blinkTimer = 0;
  }

  private void moveUp() {
    if (this.selectedIndex < 4) {
      return;
    }
    this.selectedIndex -= 4;
    this.blinkTimer = 0;
  }

  private void moveDown() {
    if (this.selectedIndex >= 8) {
      return;
    }
    this.selectedIndex += 4;
    this.blinkTimer = 0;
  }

  public void pointerPressed(int paramInt1, int paramInt2)
  {
    Bounds localBounds = new Bounds();
    for (int moveSpeed = 0; moveSpeed < 12; moveSpeed++) {
      // Touch hit boxes use the same cell formula and 32x40 size as the painted icons. The first
      // matching cell wins.
      localBounds.set(50 + moveSpeed % 4 * 36, 75 + moveSpeed / 4 * 48, 16 * 2, 20 * 2);
      if (localBounds.contains(paramInt1, paramInt2)) {
        this.selectedIndex = moveSpeed;
        this.blinkTimer = 0;
        break;
      }
    }
  }
}
