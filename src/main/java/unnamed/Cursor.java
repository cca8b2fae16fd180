package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A blinking frame drawn around a selected cell or the aim. Its data file holds a byte with the
 * number of frames, then per frame the colour as an int and the bytes x, y, width, height of the
 * rectangle and the number of updates the frame stays.
 */
public class Cursor {
    private int[][] frames;
    private int frame;
    private int tick;

    public static Cursor load(String path) {
        Cursor cursor = new Cursor();
        try {
            DataInputStream in = new DataInputStream(Cursor.class.getResourceAsStream(path));
            cursor.frames = new int[in.readByte()][6];
            for (int i = 0; i < cursor.frames.length; i++) {
                cursor.frames[i][0] = in.readInt();
                for (int j = 1; j < 6; j++) {
                    cursor.frames[i][j] = in.readByte();
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public void reset() {
        frame = 0;
        tick = 0;
    }

    public void update() {
        if (++tick >= frames[frame][5]) {
            tick = 0;
            frame = (frame + 1) % frames.length;
        }
    }

    public void draw(Graphics g) {
        g.setColor(frames[frame][0]);
        g.drawRect(frames[frame][1], frames[frame][2], frames[frame][3], frames[frame][4]);
    }
}
