/*
 * Runs a shop of four upgradeable items, where each item's current level in Inventory.levels picks
 * its name and description from flat tables at item * 4 + level. Paint draws the title, the gold
 * total, the visible rows and a scrolling description of the selected item, and returns early
 * until UiDraw reports the background ready. Key and pointer input move the selection, ask for
 * purchase confirmation, or switch screens. A confirmed purchase comes back through
 * onDialogResult, which deducts gold, raises the level and saves Inventory; the number and gold
 * images used in painting are loaded by loadAssets, which onShow calls.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class WeaponShopScreen extends GameScreen implements KeyListener {
	
	/**
	 * Sixteen entries, four levels for each of the four items, read at item * 4 + level;
	 * weaponDescriptions uses the same layout.
	 */
	public static final String weaponNames[] = {
		"Thép rất cứng giáp",
        "Tổng hợp áo giáp",
        "Hợp kim giáp",
        "Hợp kim giáp",
        "5.8mm súng máy",
        "7.6mm súng máy",
        "12,7 mm súng máy",
        "12,7 mm súng máy",
        "TOW tên lửa",
        "Ca\u0341i lao",
        "Hellfire tên lửa",
        "Hellfire tên lửa",
        "Laze lỏng",
        "Laser trạng thái rắn",
        "Hóa học laser",
        "Hóa học laser"
	};

    private static final String weaponDescriptions[] = {
        	"Thép độ cứng xốp cao vật liệu áo giáp, Jingang Xia bọc thép sức mạnh có được một sự gia tăng nhẹ.",
        	"S-sợi thủy tinh sản xuất xe bọc thép, Jin Gangxia bọc thép sức mạnh cho một sự gia tăng lớn hơn.",
        	"Hợp kim titan (Ti-6A1-4V) vật liệu bọc thép, Jingang Xia bọc thép sức mạnh tăng đáng kể.",
        	"Hợp kim titan (Ti-6A1-4V) vật liệu bọc thép, Jingang Xia bọc thép sức mạnh tăng đáng kể.",
        	"Súng ánh sáng máy tầm cỡ 5.8mm, Jingang Xia máy cường độ súng tăng cường nhỏ.",
        	"Ánh sáng tầm cỡ 7.6mm súng máy, Jingang sức mạnh máy lửa Xia súng cho một sự gia tăng lớn hơn.",
        	"Các ánh sáng cỡ nòng 12,7 mm súng máy, Jin Gangxia súng máy lửa cường độ mạnh tăng.",
        	"Các ánh sáng cỡ nòng 12,7 mm súng máy, Jin Gangxia súng máy lửa cường độ mạnh tăng.",
        	"BGM-71 TOW tên lửa, Jin Gangxia tên lửa gây chết có được một nâng cấp nhỏ.",
        	"Tên lửa FGM-148 Javelin, Jin Gangxia tên lửa hủy diệt hàng loạt cho một sự gia tăng lớn hơn.",
        	"AGM-114 Hellfire tên lửa, Jingang Xia tên lửa gây chết tăng cường đáng kể.",
        	"AGM-114 Hellfire tên lửa, Jingang Xia tên lửa gây chết tăng cường đáng kể.",
        	"Năng lượng cao laze lỏng vũ khí, vũ khí laser Jingang Xia nhỏ nâng cấp mạnh mẽ.",
        	"Laser 10-kilowatt vũ khí, Jingang Xia laser vũ khí mạnh mẽ cho một sự gia tăng lớn hơn.",
        	"Florua hiđrô (HF) laser vũ khí, Jingang Xia laser vũ khí mạnh mẽ tăng cường đáng kể.",
        	"Florua hiđrô (HF) laser vũ khí, Jingang Xia laser vũ khí mạnh mẽ tăng cường đáng kể."
	};
	
	private Image titleImage;
	
	String categoryTitle = "Vũ khí";
	
	String buyHint = "Bấm 0 tiền mua";
	
	boolean showBuyHint = false;
	
	int animTick = 0;
	
	/**
	 * Drives the description scroll; set to 0 whenever the selection changes so the new text
	 * starts again from the right.
	 */
	int scrollTick = 0;
	
	/**
	 * Exclusive end of the rows drawn, recomputed in drawItems and read by the down key to decide
	 * when to scroll.
	 */
	int visibleCount = 0;
	
	int scrollOffset = 0;
	
	int selectedIndex = 0;
	
	int pageSize = 4;
	
	Image numberImage = null;
	
	Image goldImage = null;
	
	boolean ready = true;
	
	public WeaponShopScreen() {
		
		GameSettings.getSetting().update();
		
	}
	
	protected void paint(Graphics g) {
		
		if (null == titleImage) {
			titleImage = ImageLoader.load("/ui_title.png");
		}
		
		g.drawImage(titleImage, 0, 0, 20);
		
		paintContent(g);
		
	}

	public void paintContent(Graphics g) {

		animTick++;
		scrollTick++;
		
		FontUtil.setFont(FontUtil.mainFont);
		g.setFont(FontUtil.mainFont);

		UiDraw.drawBackground(g, -1);

		if (false == UiDraw.isBackgroundReady()) {
			return;
		}
		
		UiDraw.drawText(g, categoryTitle, 50, 46, UiDraw.activeTextColors, 20);
		
		int x = UiDraw.drawNumber(g, Inventory.gold,
				numberImage, 190, 51);
		// Shifts the icon left by x times a tenth of numberImage's width, so it follows the width
		// of the number just drawn.
		g.drawImage(goldImage, 190 - x * numberImage.getWidth() / 10, 51,
				24);

		drawItems(g, 82, 32);

		g.setClip(40, 237, 160, 6 + FontUtil.fontHeight());
		
		// the selected item's description scrolls through the clipped strip
		g.setColor(0xFFFFFF);
		// The text moves left 2 pixels per paint and wraps after 176 plus its width: for a
		// 300-pixel string the period is 476, so x is 190 at tick 0, -10 at tick 100 and 190 again
		// at tick 238.
		g.drawString(weaponDescriptions[selectedIndex * 4 + Inventory.levels[selectedIndex]], 190 - scrollTick * 2 % ( 176 + FontUtil.stringWidth(weaponDescriptions[selectedIndex * 4 + Inventory.levels[selectedIndex]])), 240, 0);
		
		// Restores the full 240x320 clip so the hint and bottom labels are not cut to the
		// description strip.
		g.setClip(0, 0, 240, 320);
		
		if (showBuyHint) {
	            g.setColor(0xFFFFFF);
	            g.drawString(buyHint, 120, 310, 33);
		}			
		
		g.drawString("Đấu", 2, 318, 36);
		
		g.drawString("Th\u01b0\u0323c \u0111\u01a1n", 240-2, 318, 40);
	}
	
	public void drawItems(Graphics g, int top, int rowHeight) {

		int arrowPadding = 10;

		if (0 != scrollOffset) {
			UiDraw.drawArrow(g, UiDraw.activeSkin, 120, top
					- arrowPadding, 0);
		}

		// visibleCount here still holds the value from the previous call, since it is only updated
		// below.
		if (pageSize < 4 && visibleCount != 4) {
			UiDraw.drawArrow(g, UiDraw.activeSkin, 120, top
					+ rowHeight * (pageSize - 1) + 26 + arrowPadding - 6,
					1);
		}

		// Caps the end at the four items: offset 1 with pageSize 4 gives 4, not 5.
		visibleCount = scrollOffset + pageSize > 4 ? 4
				: scrollOffset + pageSize;

		int itemLeft = 52;

		for (int i = scrollOffset; i < visibleCount; i++) {
			
			int indent;
			int skin[];
			int textColors[];

			
			// the selected row is shifted right and drawn with the active skin
			if (selectedIndex == i) {
				
				indent = 5;
				skin = UiDraw.activeSkin;

				if (canAfford(i, false)) {
					textColors = UiDraw.activeTextColors;
				} else {
					textColors = UiDraw.disabledTextColors;
				}

			} else {
				indent = -5;
				skin = UiDraw.inactiveSkin;
				if (canAfford(i, false)) {
					textColors = UiDraw.inactiveTextColors;
				} else {
					textColors = UiDraw.disabledTextColors;
				}
			}

			int realLeft = itemLeft + indent;
			int realTop = top + (i - scrollOffset) * rowHeight;

		
			UiDraw.drawBox(g, skin, realLeft, realTop, 136,
					26, 10, 10);

			UiDraw.drawText(g, weaponNames[i * 4 + Inventory.levels[i]],
					realLeft + 10, realTop + 2 + (26 - FontUtil.fontHeight()) / 2, textColors,
					20);

			int itemPrice = getPrice(i);

			// Skips drawing a price for -1, which marks an item already at its top level.
			if (itemPrice > 0) {

				UiDraw.drawNumber(g, itemPrice, numberImage, realLeft + 176
						- 40 - 4, realTop + 1 + (26 - numberImage.getHeight()) / 2);

			}
		}

	}
	
	public void reset() {

		visibleCount = 0;
		scrollOffset = 0;
		selectedIndex = 0;

	}
	
	public boolean canAfford(int itemIndex, boolean showMsgAlert) {

		int itemPrice = getPrice(itemIndex);

		// a price of -1 means the item is already at its top level
		if (-1 == itemPrice) {
			if (showMsgAlert) {
				GameApp.get().navigator()
						.push(new AlertDialog("Đã tăng lên mức cao nhất!", null, 3));
			}

			return false;
		}
		
		

		// A price equal to the gold held still counts as affordable.
		if (itemPrice > Inventory.gold) {
			if (showMsgAlert) {
				// Result code 6 matches the branch in onDialogResult that opens TitleScreen2.
				GameApp.get().navigator()
						.push(new AlertDialog("Tiền còn lại của bạn!", this, 6));
			}

			return false;
		}

		return true;
	}
	
	public int getPrice(int itemIndex) {

		return Inventory.priceOf(itemIndex, Inventory.levels[itemIndex]);

	}
	

	public void upgrade(int itemIndex) {

		// At the cap the level stays put: with maxLevels 4, a level of 3 is not raised.
		if (Inventory.levels[itemIndex] < Inventory.maxLevels[itemIndex] - 1)
			Inventory.levels[itemIndex]++;

	}
	
	public void onShow() {
		loadAssets();
	}
	
	protected void onHide() {
		UiDraw.releaseBackground();
	}
	
	public void keyPressed(int keyPressed) {

		// Masks are tested in order, so the first matching bit group decides the action.
		if ((keyPressed & 0x80000) != 0) {
			buyGold();
		} else if ((keyPressed & 0x801) != 0) {
			if (selectedIndex > 0) {
				selectedIndex--;
				scrollTick = 0;
				// Moving above the first shown row scrolls the list up by one.
				if (selectedIndex < scrollOffset) {
					scrollOffset--;
				}
			}

		} else if ((keyPressed & 0x20002) != 0) {
			if (selectedIndex < 3) {
				selectedIndex++;
				scrollTick = 0;
				// Reaching visibleCount, the end of the rows drawn on the last paint, scrolls the
				// list down by one.
				if (selectedIndex >= visibleCount) {
					scrollOffset++;
				}
			}

		} else if ((keyPressed & 0x4010) != 0) {

			if (canAfford(selectedIndex, true)) {

				// The popup gets this screen and result code 1, which onDialogResult treats as a
				// confirmed purchase; the text joins the question and the item name with a '|'.
				GameApp.get().navigator()
					.push(new PopupScreen(new StringBuffer()
					.append("Cho dù để mua? ").append('|')
					.append(weaponNames[selectedIndex * 4 + Inventory.levels[selectedIndex]])
					.toString(),
					this, 1));
			}

		} else if ((keyPressed & 0x20) != 0) {
			startFight();
		} else if ((keyPressed & 0x40) != 0) {
			openMainMenu();
		}
	}
				

	public void keyReleased(int keyCode) {

	}
	
	public void loadAssets() {

		UiDraw.initBackground();
		// Each show starts again at the first item with no scrolling.
		reset();

		pageSize = 4;
		animTick = 0;
		scrollTick = 0;
		showBuyHint = true;

		ready = true;

		try {
			// Images are loaded once and kept across shows; on IOException the trace is printed
			// and the image stays null.
			if (null == numberImage) {
				numberImage = Image.createImage("/ui_num2.png");
			}
			if (null == goldImage) {
				goldImage = Image.createImage("/ui_gold.png");
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}
	
	public void onDialogResult(int which) {
		if (which == 6) {
			GameApp.get().navigator().push(
					new TitleScreen2(null, 1));
		}
		
		// purchase confirmed
		if (which == 1) {
			// The price is read before upgrade because getPrice depends on the current level;
			// upgrading first would charge the next level's price.
			Inventory.gold -= getPrice(selectedIndex);
			upgrade(selectedIndex);
			// Saving right away keeps the purchase even if the screen is left through
			// openMainMenu, which does not save.
			Inventory.save();
		}

	}
	
	public void buyGold() {
		
    GameApp.get().navigator().push(new TitleScreen2(null, 1));
	}
	
	public void startFight() {
		Inventory.save();
		GameApp.get().navigator().clear();
		GameApp.get().navigator().push(new PurchaseScreen());
	}
	
	public void openMainMenu() {
		GameApp.get().navigator().clear();
		GameApp.get().navigator().push(new TitleScreen(0));
	}
	
	public void pointerPressed(int x, int y) {

		// The buy-gold area covers x 60..180, y 295..320, the bottom centre.
		Bounds buyGoldArea = new Bounds(60,
				 295, 120, 25);

		// Regions are tested in order, so the buy-gold area wins where it overlaps UiDraw's yes
		// and no areas.
		if (buyGoldArea.contains(x, y)) {
			buyGold();
		} else if (UiDraw.hitYes(x, y)) {
			startFight();
		} else if (UiDraw.hitNo(x, y)) {
			openMainMenu();
		}
		
	}

}
