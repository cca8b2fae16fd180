/*
 * Shows a full-screen framed text panel in one of three modes: a briefing read page by page, a
 * weapon description, or an upgrade description drawn with a sprite. The constructor fixes the
 * mode and table index, and updateText must run before the first paint, because paint reads lines,
 * which setText fills by wrapping the chosen string. Keys 16, 32 and 16384 and any pointer press
 * all go to nextPage. nextPage advances briefing pages and removes the screen from the screen
 * manager after the last page, or at once in mode 2.
 */
package unnamed;

public class BriefingScreen extends GameScreen {

	// Story and help pages, one group of pages per briefing index
	static final String[][] briefingPages = {
		{
			"Trợ giúp hoạt động: khoảng 4,6 và các phím mũi tên để điều khiển di chuyển nhân vật xung quanh, 5 phím hoặc nút giữa để bắn. | * # Nirvana có thể chuyển đổi hiện trạng sử dụng vũ khí, phím 0 để khởi động một tên lửa toàn màn hình",
			"Trợ giúp hoạt động: súng máy hạng nặng sau một thời gian bạn nhấn sẽ tiếp tục tấn công, một khi sa thải một đập một lần nữa để ngăn chặn các loại vũ khí khác.",
		},
		{
			"Leon Nader: | quân sự của máy bay trực thăng? Tôi không mong đợi họ có thiết bị như vậy.",
		},
		{
			"Đại tá Barney: Cảm ơn bạn Leon Nader, bên cạnh chúng tôi, và chúng tôi sẽ tiếp tục tìm kiếm trượt thông qua các phân tử net, và để truy nguyên nguồn gốc của những người này, tôi chúc bạn một giấc ngủ ngon.",
			"Leon Nader: màn hình của tôi để phát hiện một người nào đó để quan sát những gì đang xảy ra ở đây, tôi nghĩ rằng mọi thứ sẽ kết thúc như vậy.",
		},
		{
			"Đại tá Barney: bóng kẻ thực sự bắt đầu di chuyển, CIA nhận được thông tin trên một hoang đảo ở Thái Bình Dương, họ đang làm cho một vũ khí đặc biệt.",
			"Leon Nader: Tôi cũng nhận thấy gần đây một số kiểm soát dòng chảy của các loại vũ khí của thị trường vũ khí là rất bình thường, thực sự chàng trai. Điều này khởi hành.",
		},
		{
			"Leon Nader: gọi một anh chàng lớn.",
		},
		{
			"Leon Nader: Barney? Barney? Có vẻ như những gì mọi người sẽ thiết lập kết nối và cơ sở dữ liệu của tôi trực tiếp.",
			"Các thông tin không xác định: Leon Nader, tôi đã được ở Mexico đang chờ bạn.",
			"Dữ liệu bản đồ đề nghị nhập khẩu được hiển thị trên màn hình ...",
		},
		{
			"Đại tá Barney: Chúng tôi thấy rằng cơ sở của tổ chức bóng tối ở Peru, nhưng chúng tôi không được phép hành động quân sự ở đó. Thông tin này được chia sẻ vào hệ thống cơ sở dữ liệu của bạn, xin vui lòng bạn.",
			"\u00a0Leon Nader: Tôi sẽ khởi hành.",
		},
		{
			"Leon Nader: | gọi máy này con quái vật?",
		},
		{
			"Leon Leonard: Đây là chính xác những gì tôi nghe nói về việc bổ sung các công ty vũ khí Stark cũng có thể để tạo ra các máy móc đó.",
			"Đại tá Barney, Leon Leonard, tôi có một cảm giác khủng hoảng và không nhấc, những rắc rối sẽ được kế tiếp.",
		},
		{
			"巴尼上校：雷昂纳德，有情报显示，“黑影”的手下正在洛杉矶的港口集结。",
			"巴尼上校：中央情报局怀疑他们的目标是最新研制的战舰“列克星敦号”，我们需要你的援助。",
			"Leon Nader: Có vẻ như là một vở kịch là để chơi, tôi sẽ có quyền.",
		},
		{
			"Leon Nader: tàu chiến đã được những kẻ kiểm soát nó, damn, cuối cùng họ đã học được phương pháp lái xe.",
		},
		{
			"Barney Đại tá: cảm ơn bạn đã giúp đỡ của bạn, Leon Nader Mặc dù các tàu chiến đã trở thành một triệu tấn kim loại phế liệu.",
			"Leon Nader: Tôi cảm thấy rằng tổ chức này dường như được ủ một âm mưu rất lớn, Đại tá, nếu bạn về tổ chức này, xin vui lòng không ngần ngại liên hệ với tôi.",
		},
		{
			"不明人物：很感谢你能赴约，雷昂纳德先生。请来到我的面前吧，让我看看，你的武器究竟有多么“完美”。",
		},
		{
			"Leon Nader: Bạn là ai? Việc thiếu những người có thiện chí.",
			"不明人物：非常荣幸你能前来赴约，开始吧，让我看看你的装甲与我的装甲，哪一个才能成为支配时代的“力量”。",
		},
		{
			"\u00a0Lyonne Nader: Barney, anh chàng chạy trốn. Tôi nghĩ rằng anh ấy sẽ trở lại.",
		},
		{
			"Kẻ thù xuất hiện trong từng vị trí tương ứng với phím số 1, 2, 3, 4, 5, 6, 7, 8, 9, và bạn có thể nhấn phím tương ứng để tiêu diệt kẻ thù. | | Phá hủy tất cả các kẻ thù chuột sẽ huy chương.",
		},
		{
			"Phím số 2,4,6,8 hoặc phím mũi tên để kiểm soát vị trí của trung tâm tương lai. | | Phá hủy tất cả kẻ thù Feifei sẽ huy chương.",
		},
		{
			"Phím số 2,4,6,8 hoặc phím mũi tên để kiểm soát vị trí của trung tâm tương lai.",
			"要消灭拿枪的敌人，不能打拿棒棒糖的敌人，不要打错了哦！||消灭所有的敌人将获得枪手勋章。",
		},
		{
			"Phím số 2,4,6,8 hoặc phím mũi tên để kiểm soát vị trí của trung tâm tương lai. | | Phá hủy tất cả kẻ thù Feifei sẽ huy chương.",
		},
	};

	/**
	 * Read only in mode 1 and indexed directly by index, so with three entries the valid indexes
	 * are 0 to 2.
	 */
	private static final String[] weaponDescriptions = {
			"机枪：很感谢你能赴约，雷昂纳德先生。请来到我的面前吧，让我看看，你的武器究竟有多么“完美”。",
			"激光：很感谢你能赴约，雷昂纳德先生。请来到我的面前吧，让我看看，你的武器究竟有多么“完美”。",
			"火箭筒：很感谢你能赴约，雷昂纳德先生。请来到我的面前吧，让我看看，你的武器究竟有多么“完美”。",
	};

	/**
	 * Read only in mode 2, and kept parallel to imageNames and frameIndexes: the same index
	 * selects the text, the sprite sheet and its frame, so all three arrays need seven entries.
	 */
	private static final String[] upgradeDescriptions = {
			"Với fan Huntress khí cầu không khí tấn công xe máy. | Shot xuống các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
			"Khai thác khí cầu có thể nhanh chóng tấn công những kẻ giết người khủng bố. | Shot xuống các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
			"Thấp độ cao khả năng tấn công của bọn khủng bố. | Shot xuống các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
			"Nặng đòn giáng mạnh vào khả năng của những kẻ khủng bố. | Shot xuống các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
			"Nặng robot với khả năng quốc phòng cấp cao, vũ khí bình thường có thể không theo đến thương tích. | Shot xuống các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
			"Các tổ chức tay sai khủng bố biker ưu tú. | Wreck của các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
			"Có một kẻ giết người biker chất lượng cao. | Wreck của các chi nhánh của quân đội sẽ nhận được một phần thưởng bất ngờ!",
	};
	/**
	 * Sprite sheet names passed to SpriteFactory.load by the mode-2 constructor, one for each
	 * upgrade description.
	 */
	private static final String[] imageNames = { "feiting1", "feiting2", "flyman1", "flyman2",
			"feixingbing1", "motuoche1", "motuoche2", };
	
	/**
	 * Frame drawn from each upgrade sprite; every entry is 0, so the first frame is always shown.
	 */
	private static final int [] frameIndexes = { 0, 0, 0, 0, 0, 0, 0,};

	
	/**
	 * Selects which table updateText and nextPage read: 0 for briefing pages, 1 for weapon text, 2
	 * for upgrade text with a sprite.
	 */
	private int mode;

	private int index;

	/**
	 * Current page within briefingPages[index]; it only changes in mode 0.
	 */
	private int pageIndex;

	/**
	 * Wrapped lines drawn by paint; null until setText has run.
	 */
	private String[] lines;
	
	/**
	 * Loaded only in mode 2, and paint draws it only in that mode.
	 */
	private SpriteSheet sprite;

	public BriefingScreen(int index) {
		super(0, 0, GameApp.get().getWidth(), GameApp.get()
				.getHeight());
		this.mode = 0;
		this.index = index;
		this.pageIndex = 0;
	}

	/**
	 * Only mode 2 needs a sprite, so imageNames[index] is read only in that mode.
	 */
	public BriefingScreen(int mode, int index) {
		super(0, 0, GameApp.get().getWidth(), GameApp.get()
				.getHeight());
		this.mode = mode;
		this.index = index;
		this.pageIndex = 0;
		
		if(mode == 2){
			sprite = SpriteFactory.load(imageNames[index]);
		}
	}

	/**
	 * In mode 0 this shows the current page rather than the first, so calling it again after
	 * nextPage redraws the same page.
	 */
	public void updateText() {
		if (mode == 0){
			setText(briefingPages[index][pageIndex]);
		}else if (mode == 1){
			setText(weaponDescriptions[index]);
		}else if (mode == 2){
			setText(upgradeDescriptions[index]);
		}
	}

	public void paint(Graphics g) {
		int left = 32;
		int top = 36;

		
		// Text starts 8 pixels below the frame top, at y 44. In mode 2 it moves down 70 pixels to
		// y 114, leaving room above it for the sprite drawn at y 92.
		int textTop = top + 8;
		if(mode == 2){
			textTop +=70;
		}
		
		// The frame spans x 32 to 208 and y 36 to 244. Text drawn at left+10 and wrapped to 152
		// pixels ends at x 194, which is inside the frame.
		UiDraw.drawFrame(g, UiDraw.panelImage, left, top, 176, 208, 10, 10);

		g.setFont(FontUtil.mainFont);
		g.setColor(0xFFFFFF);
		for (int i = 0; i < lines.length; i++) {
			// 20 = left | top anchor
			g.drawString(lines[i], left + 10, textTop + i*FontUtil.lineHeight(), 20);
		}
		
		if (mode == 2){
			// Shifts the origin so the sprite draws at (120, 92), then shifts it back so later
			// painting on the same Graphics is not offset.
			g.translate(120, 92);
			sprite.draw(g, frameIndexes[index], 0);
			g.translate(-120, -92);
			
		}
		
	}

	/**
	 * Only these three key codes advance; every other key is ignored.
	 */
	public void keyPressed(int keyState) {
		switch (keyState) {
		case 16:
		case 32:
		case 16384:
			nextPage();
		}
	}

	public void setText(String text) {
		// Passes '|' as the separator character that the strings use to force line breaks, and 152
		// pixels as the wrap width.
		lines = Util.wrapText(text, FontUtil.mainFont, '|', 152);
	}

	public void nextPage() {
		if (mode == 0) {
			// For example, briefing 0 has two pages: the first press moves pageIndex from 0 to 1
			// and shows the second page, and the second press removes the screen.
			if (pageIndex < briefingPages[index].length - 1) {
				pageIndex++;
				setText(briefingPages[index][pageIndex]);
			} else {
				screenManager().remove(this);
			}
		} else if(mode == 1){
			// weapon descriptions are not dismissed here
		}else if(mode == 2){
			// An upgrade description has one page, so the first press closes it.
			screenManager().remove(this);
		}
	}

	/**
	 * The press coordinates are ignored, so a tap anywhere acts like one of the advance keys.
	 */
	public void pointerPressed(int x, int y) {
		nextPage();
	}

}
