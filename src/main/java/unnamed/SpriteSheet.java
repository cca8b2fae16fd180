package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A sprite's frames, COLUMNS to a row and ROWS rows of equal size, numbered row by row. A frame is
 * drawn with its bottom centre on the origin.
 */
public class SpriteSheet {
    static final int COLUMNS = 4;
    static final int ROWS = 12;
    private final Image image;

    public SpriteSheet(Image image) {
        this.image = image;
    }

    public void draw(Graphics g, int frame, int transform) {
        int w = image.getWidth() / COLUMNS;
        int h = image.getHeight() / ROWS;
        g.drawRegion(image, frame % COLUMNS * w, frame / COLUMNS * h, w, h, transform, 0, 0, 0x21);
    }
}
