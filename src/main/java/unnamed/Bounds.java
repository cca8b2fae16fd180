/*
 * A rectangle held as corner, width and height; the right and bottom edges lie outside it, so in
 * (0, 0, 10, 10) x 9 is inside and x 10 is not.
 */
package unnamed;

/**
 * A rectangle: a touch area, a clip or a collision box.
 */
public class Bounds {
    int x;
    int y;
    int width;
    int height;

    public Bounds() {
    }

    public Bounds(int x, int y, int width, int height) {
        set(x, y, width, height);
    }

    public void set(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean contains(int px, int py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    /**
     * Strict tests: boxes that only share an edge, as (0, 0, 10, 10) and (10, 0, 5, 5) where 10 <
     * 10 fails, do not intersect.
     */
    public boolean intersects(Bounds other) {
        return x < other.x + other.width && other.x < x + width
                && y < other.y + other.height && other.y < y + height;
    }
}
