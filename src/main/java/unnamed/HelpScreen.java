/*
 * Shows one of two help views chosen by mode: mode 0 is a paged guide of seven pages, mode 1 a
 * fixed list of credit lines. Each paint goes through paintPage, which draws the shared background
 * and the title from tabTitles[mode] before the content of the current view. In mode 0, keys and
 * taps on the outer thirds of the screen step page through 0..6 with wrap-around. Page 3 adds item
 * icons beside itemNames, and page 6 shows contactInfo. Close keys and most taps remove the screen
 * from its screen manager.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class HelpScreen extends GameScreen
{
  int stage = 0;
  int mode = 0;
  private Image mapItemImage = null;
  /**
   * Current page in mode 0, kept in 0..6 by prevPage and nextPage.
   */
  int page = 0;
  public static final String tabTitles[] = {
    "Trò chơi Trợ giúp", 
    "Trò chơi Giới thiệu"  };
  public static final String pageTexts[] = {
    "Giới thiệu phím 4 và 6, các phím mũi tên điều khiển vai trò và gần như trái tim và di chuyển xung quanh. ^ 2 và 8 phím, trung tâm điều khiển tiềm năng và các phím mũi tên xuống để di chuyển lên và xuống.", 
    "5 phím và các phím để khai hỏa. ^ Nặng súng máy, theo thời gian sau khi một cuộc tấn công liên tục, và sau đó một lần ngừng đập. ^ Vũ khí khác điểm một lần bị sa thải.", 
    "* Launch tên lửa ^ ^ # phát ra tia laser súng ^ ^ 0 chìa khóa để khởi động một kỹ năng vụ đánh bom", 
    "Sự hủy diệt của các yếu tố trong khung cảnh để có được một loạt các ưu đãi.", 
    "Thêm bài này vào danh sách Video của bạn Download bài này ^ xe ô tô, xe tải, cửa sổ, vô số trò chơi có thể phá hủy các yếu tố, được chờ đợi cho bạn để khám phá thành tựu phần thưởng khác nhau.", 
    "Trò chơi kỷ lục ^ ^ AutoArchive qua từng dấu."  };
  /**
   * Five labels drawn next to the five icon frames on page 3, matched by index.
   */
  public static final String itemNames[] = {
    "Nhận được tiền", 
    "Khôi phục lại cuộc sống", 
    "Thu được tên lửa", 
    "Laser pháo", 
    "Thu được vụ đánh bom"  };
  public static final String contactInfo[] = {
    "Dịch vụ khách hàng Điện thoại:", 
    "000-00000000", 
    "Dịch vụ E-mail:", 
    "service@", 
    "studio.example"  };
  public static final String creditLines[] = {
    "Công ty Ví dụ", 
    "", 
    "Sản xuất"  };
  private Bounds savedClip = new Bounds();
  int scrollOffset = 0;
  int textOffset = 0;
  int lineHeight = 0;
  int lineCount = 0;
  int pageCount = 5;

  public HelpScreen(int paramInt1, int paramInt2)
  {
    this.mapItemImage = ImageLoader.load("/map_item.png");
    this.stage = paramInt1;
    this.mode = paramInt2;
    this.paintCount = 0;
  }

  protected void paint(Graphics paramGraphics)
  {
    paintPage(paramGraphics, 32, 56);
  }

  protected void update()
  {
  }

  int paintCount = 0;

  public void keyPressed(int paramInt)
  {
	// Page keys only act in mode 0; in mode 1 they do nothing.
	if ((paramInt & 0x8008) != 0) {
      if (this.mode == 0)
        nextPage();
    }else if((paramInt & 0x2004) != 0) {
      if (this.mode == 0)
        prevPage();
    }else if((paramInt & 0x4070) != 0){
      screenManager().remove(this);
      UiDraw.playClick();
    }
  }

  public void keyReleased(int paramInt)
  {
  }

  int contentY = 0;

  public void paintPage(Graphics paramGraphics, int paramInt1, int paramInt2)
  {
    this.paintCount += 1;
    FontUtil.setFont(FontUtil.mainFont);
    paramGraphics.setFont(FontUtil.mainFont);
    UiDraw.drawBackground(paramGraphics, 0);
    UiDraw.drawText(paramGraphics, tabTitles[this.mode], 120, 46, UiDraw.titleColor, 17);
    if (this.mode == 0) {
      // Vertical offset of the body text, one font height plus 8 px, used by the contact and
      // credit lines.
      this.contentY = (6 + FontUtil.fontHeight() + 2);
      if (this.page != 6) {
        // pageTexts has six entries, so page 6 skips the wrapped text and only shows contactInfo.
        UiDraw.drawWrapped(paramGraphics, pageTexts[this.page], 46, 75, 152, 180, 0xffffff, FontUtil.mainFont);
      }
      if (this.page == 3) {
        int i = 70;
        int j = 116;
        int k = FontUtil.lineHeight();
        int m = 15;
        int n = 16;
        // The clip is saved so the per-row clips do not limit the item names drawn after
        // restoreClip.
        this.savedClip = paramGraphics.saveClip(this.savedClip);
        int i1 = 0;
        // clip to one cell per row and shift the item strip so row i1 shows frame i1
        while (i1 < 5) {
          paramGraphics.setClip(i, j + i1 * k, m, n);
          // Worked case: row 2 clips to x 70..84 and draws the strip at x 40, so strip columns
          // 30..44, the third 15 px frame, show through.
          paramGraphics.drawImage(this.mapItemImage, i - i1 * m, j + i1 * k, 0);
          i1++;
        }
        paramGraphics.restoreClip(this.savedClip);
        // Names start 20 px right of the icon column, leaving 5 px after the 15 px icons.
        i += 20;
        paramGraphics.setColor(16777215);
        i1 = 0;
        while (i1 < 5) {
          paramGraphics.drawString(itemNames[i1], i, j + i1 * k, 20);
          i1++;
        }
      } else if (this.page == 6) {
        paramGraphics.setColor(16777215);
        for (int i = 0; i < contactInfo.length; i++) {
          paramGraphics.drawString(contactInfo[i], 120, paramInt2 + 10 + this.contentY + i * FontUtil.lineHeight(), 17);
        }
      }
      paramGraphics.drawString("<", 60, 240, 17);
      paramGraphics.drawString(">", 180, 240, 17);
      // The page indicator shows page + 1 against a fixed total of 7.
      paramGraphics.drawString("Đầu tiên" + (this.page + 1) + "/ Tổng số" + 7 + "Trang", 120, 240, 17);
    }else{
      this.contentY = (6 + FontUtil.fontHeight() + 2);
      paramGraphics.setColor(16777215);
      for (int i = 0; i < creditLines.length; i++)
        paramGraphics.drawString(creditLines[i], 120, paramInt2 + 30 + this.contentY + i * FontUtil.lineHeight(), 17);
    }
  }

  public void prevPage()
  {
    // Wraps below 0 to the last page, 6.
    this.page -= 1;
    if (this.page < 0) {
      this.page = 6;
    }
    UiDraw.playClick();
  }

  public void nextPage()
  {
    // Wraps past 6 back to 0, so next on page 6 shows page 0.
    this.page += 1;
    if (this.page > 6) {
      this.page = 0;
    }
    UiDraw.playClick();
  }

  public void pointerPressed(int paramInt1, int paramInt2)
  {
    // In mode 0 the screen width splits into thirds: x below 80 goes back, 80..159 closes, 160 and
    // up goes forward. In mode 1 a hit on the hitNo area clears the navigator and pushes a
    // LevelScreen for Inventory.level - 1; any other tap closes.
    if (this.mode == 0) {
      if (paramInt1 < 80) {
        prevPage();
      } else if (paramInt1 < 160) {
        screenManager().remove(this);
        UiDraw.playClick();
      } else {
        nextPage();
      }
    } else if (this.mode == 1) {
      if (UiDraw.hitNo(paramInt1, paramInt2)) {
        GameApp.get().navigator().clear();
        GameApp.get().navigator().push(new LevelScreen(Inventory.level - 1));
      } else {
        screenManager().remove(this);
        UiDraw.playClick();
      }
    }
  }
}
