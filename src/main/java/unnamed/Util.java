package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Random numbers, the line breaking of the game's texts and the one-record stores.
 */
public class Util {
    static Random random = new Random();

    /** A number from 0 to n - 1. */
    public static int randomInt(int n) {
        return (random.nextInt() & 0x7fffffff) % n;
    }

    /** A number from a to b - 1. */
    public static int randomInt(int a, int b) {
        return a + randomInt(b - a);
    }

    /**
     * Breaks the text into lines no wider than width: at breakChar always, else after the last
     * space that fits, or inside a word that has none.
     */
    public static String[] wrapText(String text, Font font, char breakChar, int width) {
        Vector lines = new Vector();
        int start = 0;
        int space = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == breakChar) {
                lines.addElement(text.substring(start, i).trim());
                start = i + 1;
                space = -1;
            } else if (font.substringWidth(text, start, i + 1 - start) > width && i > start) {
                int end = space > start ? space : i;
                lines.addElement(text.substring(start, end).trim());
                start = end;
                space = -1;
            } else if (c == ' ') {
                space = i;
            }
        }
        lines.addElement(text.substring(start).trim());
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /** Writes the data as the only record of the named store, which is made if it is missing. */
    public static void writeRecord(String name, byte[] data) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        if (store.getNumRecords() > 0) {
            store.setRecord(1, data, 0, data.length);
        } else {
            store.addRecord(data, 0, data.length);
        }
        store.closeRecordStore();
    }
}
