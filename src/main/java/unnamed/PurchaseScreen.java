package unnamed;

/**
 * Leaves the weapon shop for the fight: the profile's current level starts.
 */
public class PurchaseScreen extends GameScreen {
    protected void onShow() {
        screenManager().remove(this);
        screenManager().push(new LevelScreen(Inventory.level - 1));
    }

    protected void paint(Graphics g) {
    }
}
