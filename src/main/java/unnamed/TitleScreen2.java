package unnamed;

/**
 * The offer to buy a package by SMS. Confirming sends the purchase; only a paid one credits the
 * package, and the player is told either way.
 */
public class TitleScreen2 extends PopupScreen {
    /** The game gold that package 1 buys, as its text says. */
    static final int PACKAGE_GOLD = 10000;
    private final int index;

    public TitleScreen2(KeyListener owner, int index) {
        super(PaymentCatalog.getPackage(index).text, owner, 1);
        this.index = index;
    }

    protected void close(boolean confirm) {
        super.close(confirm);
        if (confirm) {
            String message = PaymentCatalog.MESSAGES[1];
            if (Network.getInstance().send()) {
                if (index == 1) {
                    Inventory.gold += PACKAGE_GOLD;
                    Inventory.save();
                }
                message = PaymentCatalog.MESSAGES[0];
            }
            GameApp.get().navigator().push(new AlertDialog(message, null, 0));
        }
    }
}
