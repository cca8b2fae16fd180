/*
 * Buys package 1 from the weapon shop with the network's send replaced. The default send fails and
 * credits nothing, while a stub that returns true credits 10000 gold and saves it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class PurchaseTest {
    @Before
    public void unpaidService() throws Exception {
        Phone.start();
        Inventory.delete(true);
        // A fresh Network in each test undoes any stub that an earlier test left in the shared
        // instance.
        Network.instance = new Network();
    }

    private static String shown() {
        return ((PopupScreen) Phone.top()).lines[0];
    }

    @Test
    public void theShopOffersPackageOneAndAnUnpaidPurchaseCreditsNothing() throws Exception {
        WeaponShopScreen shop = (WeaponShopScreen) Phone.show(new WeaponShopScreen());
        Phone.key(Canvas.KEY_NUM0);
        assertTrue(Phone.top() instanceof TitleScreen2);
        // Key 0 in the shop opens the offer. The right soft key declines it; after a touch on the
        // bottom strip, the left one confirms it, and with the default network this reports the
        // failure message.
        assertTrue(shown().startsWith("Chuyển đổi"));
        String offer = PaymentCatalog.getPackage(1).text;
        assertTrue(offer.indexOf("Phí dịch vụ2Triệu USD") > 0);
        Phone.paint();
        Phone.key(Phone.SOFT_RIGHT);
        assertSame(shop, Phone.top());
        Phone.touch(120, 310);
        Phone.key(Phone.SOFT_LEFT);
        assertEquals(PaymentCatalog.MESSAGES[1], shown());
        Phone.action(Canvas.FIRE);
        assertSame(shop, Phone.top());
        assertEquals(1000, Inventory.gold);
        assertEquals(0, Inventory.profileCount);
    }

    @Test
    public void aPaidPurchaseOfPackageOneCreditsItsGoldAndSavesIt() throws Exception {
        Network.instance = new Network() {
            public boolean send() {
                return true;
            }
        };
        Phone.show(new WeaponShopScreen());
        Phone.key(Canvas.KEY_NUM0);
        Phone.action(Canvas.FIRE);
        assertEquals(PaymentCatalog.MESSAGES[0], shown());
        Inventory.load();
        // Reloading from the store shows that the 10000 was saved on top of the starting 1000.
        assertEquals(11000, Inventory.gold);
    }
}
