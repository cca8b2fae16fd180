/*
 * Runs the title menu of eight entries, drawn as one frame of a vertical strip image chosen by
 * selected, with arrows on each side that shift every four paints. paint reads images that only
 * loadImages creates, so loadImages must run before the first paint; dispose drops them again.
 * Keys and taps move selected with wrap-around or pass it to onMenuSelect, which pushes the
 * matching screen. onDialogResult handles the answers of the popups it opens.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class TitleScreen extends GameScreen
  implements KeyListener
{
  int selected = 0;
  int tick = 0;
  int unused = 0;
  /**
   * Only its length is read, fixing the wrap-around range of selected at 0..7.
   */
  public static final int menuIndices[] = {
    0, 1, 2, 3, 4, 5, 6, 7 };

  /**
   * Maps a selection to its frame row in the menu strip.
   */
  public static final int menuOffsets[] = {
    0, 1, 2, 3, 4, 5, 6, 7 };

  Image bgImage = null;

  Image titleImage = null;

  Image subtitleImage = null;

  Image arrowImage = null;

  Image menuImage = null;

  int menuFrameWidth;
  int menuFrameHeight;

  public TitleScreen(int paramInt)
  {
    this.selected = paramInt;
    GameSettings.getSetting().playMusic("/iron_title.mid");
  }

  protected void update()
  {
  }

  protected void paint(Graphics paramGraphics)
  {
    this.tick += 1;
    paramGraphics.drawImage(this.bgImage, 0, 0, 0);
    paramGraphics.drawImage(this.titleImage, (240 - this.titleImage.getWidth()) / 2, 160, 0);
    paramGraphics.drawImage(this.subtitleImage, (240 - this.subtitleImage.getWidth()) / 2, 218, 0);

    int j = 296;
    // Source y is the frame height times the row; with 20 px frames, entry 3 reads from y 60.
    UiDraw.drawFrame(paramGraphics, this.menuImage, 120, j, 0, this.menuFrameHeight * menuOffsets[this.selected], this.menuFrameWidth, this.menuFrameHeight, 17, 0);

    // i is 0 for four paints and 1 for the next four, pushing both arrows 2 px outward on
    // alternate phases; the left copy is drawn through drawRegion with transform 2.
    int i = this.tick % 8 < 4 ? 0 : 1;
    j++;
    paramGraphics.drawImage(this.arrowImage, 120 + this.menuFrameWidth / 2 + 4 + i * 2, j, 0);
    paramGraphics.drawRegion(this.arrowImage, 0, 0, this.arrowImage.getWidth(), this.arrowImage.getHeight(), 2, 120 - this.menuFrameWidth / 2 - this.arrowImage.getWidth() - i * 2, j, 0);
  }

  public void dispose()
  {
    this.bgImage = null;
    this.titleImage = null;
    this.subtitleImage = null;
    this.arrowImage = null;
    this.menuImage = null;
    // After the references are dropped, a collection is requested and the thread pauses 100 ms; an
    // interrupt is only printed.
    System.gc();
    try {
      Thread.sleep(100L);
    } catch (InterruptedException localInterruptedException) {
      localInterruptedException.printStackTrace();
    }
  }

  public void loadImages()
  {
    try {
      if (null == this.bgImage)
        this.bgImage = Image.createImage("/ui_title.png");
      if (null == this.titleImage)
        this.titleImage = Image.createImage("/ui_titleName.png");
      if (null == this.subtitleImage)
        this.subtitleImage = Image.createImage("/ui_subtitleName.png");
      if (null == this.arrowImage)
        this.arrowImage = Image.createImage("/ui_arrow.png");
      if (null == this.menuImage) {
        this.menuImage = Image.createImage("/ui_titleMenu.png");
        this.menuFrameWidth = this.menuImage.getWidth();
        // The strip holds eight stacked frames, one per entry, so a 160 px tall image gives 20 px
        // frames.
        this.menuFrameHeight = (this.menuImage.getHeight() / 8);
      }
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    }
  }

  public void keyPressed(int paramInt)
  {
    // The whole value is compared, not its bits, so a code combining several bits matches no case.
    switch (paramInt) {
    case 4:
    case 8192:
      moveUp();
      break;
    case 8:
    case 32768:
      moveDown();
      break;
    case 16:
    case 32:
    case 16384:
      onMenuSelect(this.selected);
    }
  }

  public void keyReleased(int paramInt)
  {
  }

  public void onMenuSelect(int paramInt)
  {
    switch (paramInt) {
    case 0:
      // With a saved profile, a popup that is given this screen opens instead of going straight to
      // NewGameScreen.
      if (Inventory.profileCount > 0) {
        GameApp.get().navigator().push(new PopupScreen("Bản ghi hiện hành! Sẽ tiếp tục được dẫn đến hồ sơ gốc sẽ bị xóa.", this, 1));
      }
      else
      {
        screenManager().remove(this);
        GameApp.get().navigator().push(new NewGameScreen(0));
      }
      break;
    case 1:
      if (Inventory.profileCount <= 0) {
        GameApp.get().navigator().push(new AlertDialog("Không có hồ sơ!", this, 3));
      }
      else GameApp.get().navigator().push(new WeaponShopScreen());
      break;
    case 2:
      GameApp.get().navigator().push(new MusicScreen());
      break;
    case 3:
      GameApp.get().navigator().push(new AchievementScreen());
      break;
    case 4:
      GameApp.get().navigator().push(new HelpScreen(0, 0));
      break;
    case 5:
      GameApp.get().navigator().push(new HelpScreen(0, 1));
      break;
    case 6:
      // Exit runs on a new thread that is given this screen, and the caller then sleeps 100 ms.
      new Thread(new ExitRunnable(this)).start();
      try {
        Thread.sleep(100L);
      } catch (InterruptedException localInterruptedException1) {
        localInterruptedException1.printStackTrace();
      }
      break;
    case 7:
      PopupScreen localPopupScreen = new PopupScreen("Xác nhận bỏ các trò chơi?", this, 1);
      localPopupScreen.setButtonLayout(8, 0);
      GameApp.get().navigator().push(localPopupScreen);
    }
  }

  public void onDialogResult(int paramInt)
  {
    // Result 1 deletes and clears the stored profile before starting a new game; result 8 exits
    // the app.
    if (paramInt == 1) {
      Inventory.delete(false);
      Inventory.clear();
      screenManager().remove(this);
      GameApp.get().navigator().push(new NewGameScreen(0));
    } else if (paramInt == 8) {
      exitGame();
    }
  }

  private void exitGame() {
    GameApp.get().exit();
  }

  public void moveUp()
  {
    this.selected -= 1;
    if (this.selected < 0) {
      // Wraps from entry 0 to the last entry, 7; moveDown wraps 7 back to 0.
      this.selected = (menuIndices.length - 1);
    }
  }

  public void moveDown() {
    this.selected += 1;
    if (this.selected >= menuIndices.length) {
      this.selected = 0;
    }
  }

  public void pointerPressed(int paramInt1, int paramInt2)
  {
    // The bottom band from y 270 splits into three 80 px columns: left moves up, middle selects,
    // right moves down.
    if (new Bounds(0, 270, 80, 50).contains(paramInt1, paramInt2)) {
    	moveUp();
    } else if (new Bounds(80, 270, 80, 50).contains(paramInt1, paramInt2)) {
    	onMenuSelect(this.selected);
    } else if (new Bounds(160, 270, 80, 50).contains(paramInt1, paramInt2)) {
    	moveDown();
    }
  }
}
