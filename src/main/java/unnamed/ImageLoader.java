package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads an image from the game's resources; null where it is missing.
 */
public class ImageLoader {
    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
