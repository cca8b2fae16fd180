/*
 * Holds fixed tables for four payment packages and hands out a PaymentPackage set up for a chosen
 * index. getPackage writes the index, an enabled flag and an amount into the package's form,
 * passes two more parameters and the code to Network.configure, then calls refresh. Every call
 * reuses and overwrites one shared object, so a caller still holding an earlier result sees the
 * new values.
 */
package unnamed;

public class PaymentCatalog {
    /**
     * Each row holds the amount, the two values given to Network.configure, and a flag where 1
     * means enabled; index 1 gives amount 2, configure values 5 and 1, and enabled false.
     */
    public static final int[][] PACKAGE_PARAMS;
    public static byte[] buffer = new byte[4];
    public static final String[] PACKAGE_CODES;
    /**
     * Four text pieces per package, in the same order as PACKAGE_PARAMS; getPackage does not read
     * them.
     */
    public static final String[][] PACKAGE_TEXTS;
    public static final String[] MESSAGES;
    private static PaymentPackage cachedPackage;

    /**
     * index must be 0 to 3, or the table lookups throw ArrayIndexOutOfBoundsException.
     */
    public static PaymentPackage getPackage(int index) {
        cachedPackage.form.index = index;
        cachedPackage.form.enabled = PACKAGE_PARAMS[index][3] == 1;
        cachedPackage.form.amount = PACKAGE_PARAMS[index][0];
        Network.getInstance().configure(cachedPackage.form, PACKAGE_PARAMS[index][1], PACKAGE_PARAMS[index][2], PACKAGE_CODES[index]);
        cachedPackage.refresh();
        return cachedPackage;
    }

    static {
        PACKAGE_PARAMS = new int[][]{{4, 0, 0, 1}, {2, 5, 1, 0}, {2, 13, 2, 1}, {2, 1, 3, 0}};
        PACKAGE_CODES = new String[]{"01", "02", "03", "04"};
        PACKAGE_TEXTS = new String[][]{{"Hot khốc liệt chiến đấu, Boss chờ đợi cho bạn để thách thức rất lớn và mạnh mẽ. Trò chơi này là một khoản phí một lần", "Nhân dân tệ, sau khi không thanh toán bắt buộc khác phải được gửi", "SMS", "/ Bar, không có thông tin liên lạc, trả tiền để tiếp tục trò chơi (shop.example kích hoạt chia sẻ). Cho dù để gửi?"}, {"Chuyển đổi của các quỹ cơ thể không đủ? Gửi tin nhắn SMS dễ dàng kiếm được rất nhiều tiền tệ trò chơi, một lần trả cho 10.000 tiền tệ trò chơi từ giàu có. Phí dịch vụ", "Triệu USD, được gửi", "SMS", "/ Bar, không có thông tin liên lạc, trả tiền để tiếp tục trò chơi (shop.example kích hoạt chia sẻ). Cho dù để gửi?"}, {"Mua gấp đôi tiền thưởng. SMS, thống kê giải phóng mặt bằng thưởng tiền tệ tăng gấp đôi. Mua chỉ một lần, tất cả các điểm kiểm tra thống kê tiền được tăng gấp đôi. Phí dịch vụ", "Triệu USD, được gửi", "SMS", "/ Bar, không có thông tin liên lạc, trả tiền để tiếp tục trò chơi (shop.example kích hoạt chia sẻ). Cho dù để gửi?"}, {"Đặt sự sống lại, số lượng của cuộc sống, máu đầy đủ tất cả trở lại. Phí dịch vụ", "Đô la, để mua thời gian, để được gửi", "SMS", "/ Bar, không có thông tin liên lạc, trả tiền để tiếp tục trò chơi (shop.example kích hoạt chia sẻ). Cho dù để gửi?"}};
        MESSAGES = new String[]{"Bạn đã được gửi", "Sửa đổi."};
        // Created once during class initialization, so getPackage never finds it null.
        cachedPackage = new PaymentPackage();
    }
}
