package unnamed;

/**
 * Play settings made at the splash: the walking speed in pixels a frame, the frames between two
 * machine gun shots, the frame time in milliseconds and the size of a shot's box.
 */
public class Tuning {
    static int speed = 6;
    static int repeat = 4;
    static int delay = 40;
    static int width = 5;
    static int height = 5;

    public static void setSpeed(int value) {
        speed = value;
    }

    public static void setRepeat(int value) {
        repeat = value;
    }

    public static void setDelay(int value) {
        delay = value;
    }

    public static void setWidth(int value) {
        width = value;
    }

    public static void setHeight(int value) {
        height = value;
    }
}
