/*
 * Drives the title, shop and briefing screens through the simulated phone with keys, game actions,
 * touches and paints, then checks which screen is on top and the static fields of Inventory. Each
 * test first starts the app and deletes the saved profile. restart() clears gold and levels in
 * memory and builds a splash screen, so values read afterwards must come from what was saved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class ShopTest {
    /**
     * Runs before each test, so every test begins from a started app with the saved profile
     * deleted.
     */
    @Before
    public void freshProfile() throws Exception {
        Phone.start();
        Inventory.delete(true);
    }

    /** What a restart finds: the profile in memory is lost and the splash loads the saved one. */
    private static void restart() {
        // Gold is zeroed and levels replaced by four zeros before the splash is built, so any
        // nonzero value asserted afterwards, such as 1000 or 600 gold, came from loading.
        Inventory.gold = 0;
        Inventory.levels = new int[4];
        new SplashScreen();
    }

    @Test
    public void aNewGameStartsAtOnceWithoutAProfileAndAsksFirstWithOne() throws Exception {
        // With no saved profile, FIRE goes straight to the briefing and the profile count becomes
        // 1.
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(0));
        Phone.action(Canvas.FIRE);
        assertTrue(Phone.top() instanceof BriefingScreen);
        assertEquals(1, Inventory.profileCount);
        Inventory.gold = 50;
        Inventory.level = 4;
        // Once a profile is saved, the same FIRE asks first; the right soft key declines, keeping
        // the title on top and gold at 50.
        Inventory.save();
        title = (TitleScreen) Phone.show(new TitleScreen(0));
        Phone.action(Canvas.FIRE);
        Phone.key(Phone.SOFT_RIGHT);
        assertSame(title, Phone.top());
        assertEquals(50, Inventory.gold);
        Phone.action(Canvas.FIRE);
        // The left soft key confirms; after restart the saved profile holds 1000 gold and level 1,
        // so the old 50 gold and level 4 were replaced.
        Phone.key(Phone.SOFT_LEFT);
        assertTrue(Phone.top() instanceof BriefingScreen);
        restart();
        assertEquals(1000, Inventory.gold);
        assertEquals(1, Inventory.level);
    }

    @Test
    public void continueAlertsWithoutAProfileAndOpensTheShopWithOne() throws Exception {
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(1));
        // Key 5 on the continue entry raises an alert while no profile is saved; the right soft
        // key returns to the same title.
        Phone.key(Canvas.KEY_NUM5);
        assertTrue(Phone.top() instanceof AlertDialog);
        Phone.key(Phone.SOFT_RIGHT);
        assertSame(title, Phone.top());
        Inventory.save();
        Phone.key(Canvas.KEY_NUM5);
        assertTrue(Phone.top() instanceof WeaponShopScreen);
        Phone.paint();
    }

    @Test
    public void anAffordablePurchaseChargesRaisesTheLevelAndOutlivesARestart() throws Exception {
        WeaponShopScreen shop = (WeaponShopScreen) Phone.show(new WeaponShopScreen());
        Phone.paint();
        // Key 8 and DOWN, then key 2, leave the selection on index 1.
        Phone.key(Canvas.KEY_NUM8);
        Phone.action(Canvas.DOWN);
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(1, shop.selectedIndex);
        Phone.action(Canvas.FIRE);
        Phone.paint();
        // The right soft key cancels the purchase without charging; FIRE then the left soft key
        // buys, returning to the shop with 1000 - 400 = 600 gold.
        Phone.key(Phone.SOFT_RIGHT);
        assertEquals(1000, Inventory.gold);
        Phone.action(Canvas.FIRE);
        Phone.key(Phone.SOFT_LEFT);
        assertSame(shop, Phone.top());
        assertEquals(600, Inventory.gold);
        restart();
        // Both the charge and levels[1] = 1 are read back after restart, so the purchase was
        // saved.
        assertEquals(600, Inventory.gold);
        assertEquals(1, Inventory.levels[1]);
    }

    @Test
    public void aPurchaseAtTheTopLevelOrBeyondTheGoldIsRefused() throws Exception {
        WeaponShopScreen shop = (WeaponShopScreen) Phone.show(new WeaponShopScreen());
        // With item 0 at level 2, FIRE is refused with an alert, which FIRE closes back to the
        // shop.
        Inventory.levels[0] = 2;
        Phone.action(Canvas.FIRE);
        assertTrue(Phone.top() instanceof AlertDialog);
        Phone.action(Canvas.FIRE);
        assertSame(shop, Phone.top());
        Inventory.gold = 599;
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM5);
        Phone.paint();
        Phone.key(Canvas.KEY_NUM5);
        // After these presses at 599 gold, the top is TitleScreen2 and neither gold nor levels[2]
        // changed.
        assertTrue(Phone.top() instanceof TitleScreen2);
        assertEquals(599, Inventory.gold);
        assertEquals(0, Inventory.levels[2]);
    }

    @Test
    public void theSoftKeysAndTouchesLeaveTheShopForTheFightTheMenuOrTheGold() throws Exception {
        Inventory.level = 3;
        // Way 0 is the left soft key, 1 the right soft key, and 2 to 4 touches at x 10, 230 and
        // 120 along y 310.
        for (int way = 0; way < 5; way++) {
            Phone.show(new WeaponShopScreen());
            if (way < 2) {
                Phone.key(way == 0 ? Phone.SOFT_LEFT : Phone.SOFT_RIGHT);
            } else {
                Phone.touch(way == 2 ? 10 : way == 3 ? 230 : 120, 310);
            }
            GameScreen top = Phone.top();
            // Removing the screen reached lets Phone.top() show what lies under it.
            Phone.started.navigator().remove(top);
            if (way == 0 || way == 2) {
                assertTrue(top instanceof BriefingScreen);
                // With Inventory.level at 3, the screen under the briefing is a LevelScreen at
                // level 2.
                assertEquals(2, ((LevelScreen) Phone.top()).level);
                assertEquals(1, Inventory.profileCount);
            } else if (way == 4) {
                assertTrue(top instanceof TitleScreen2);
            } else {
                assertTrue(top instanceof TitleScreen);
                // For the right soft key and the right touch, nothing lies under the title.
                assertEquals(null, Phone.top());
            }
        }
    }
}
