package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The saved profile: level, gold, the four items' levels (armour, machine gun, missile, laser) and
 * the achievements, kept in a record store.
 */
public class Inventory {
    private static final String STORE = "profile";
    private static final int START_GOLD = 1000;
    /** The price of each item's next level, by item and current level. */
    private static final int[][] PRICES = {{300, 800}, {400, 1000}, {600, 1500}, {800, 2000}};
    public static final int[] maxLevels = {3, 3, 3, 3};
    public static final String[] achievementNames = {"Người mới", "Xạ thủ", "Phá hủy", "Kẻ hủy diệt",
        "Giàu có", "Triệu phú", "Sống sót", "Bất tử", "Chuyên gia vũ khí", "Bom tấn", "Nhà thám hiểm",
        "Anh hùng"};
    public static int profileCount;
    public static int level;
    public static int gold;
    public static int coins;
    public static int[] levels = new int[4];
    public static int[] achievementUnlocked = new int[12];

    /** The price of the item's next level, -1 at its top level. */
    public static int priceOf(int item, int itemLevel) {
        return itemLevel >= maxLevels[item] - 1 ? -1 : PRICES[item][itemLevel];
    }

    /** A fresh profile: level 1 and the starting gold. */
    public static void clear() {
        level = 1;
        gold = START_GOLD;
        coins = 0;
        levels = new int[4];
        achievementUnlocked = new int[12];
    }

    public static void load() {
        clear();
        try {
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            profileCount = store.getNumRecords();
            if (profileCount > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                level = in.readInt();
                gold = in.readInt();
                coins = in.readInt();
                for (int i = 0; i < levels.length; i++) {
                    levels[i] = in.readInt();
                }
                for (int i = 0; i < achievementUnlocked.length; i++) {
                    achievementUnlocked[i] = in.readInt();
                }
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(level);
            out.writeInt(gold);
            out.writeInt(coins);
            for (int i = 0; i < levels.length; i++) {
                out.writeInt(levels[i]);
            }
            for (int i = 0; i < achievementUnlocked.length; i++) {
                out.writeInt(achievementUnlocked[i]);
            }
            Util.writeRecord(STORE, bytes.toByteArray());
            profileCount = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Deletes the saved profile; with clearMemory the profile in play starts afresh too. */
    public static void delete(boolean clearMemory) {
        try {
            RecordStore.deleteRecordStore(STORE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        profileCount = 0;
        if (clearMemory) {
            clear();
        }
    }
}
