package unnamed;

/**
 * Loads a sprite sheet by its name.
 */
public class SpriteFactory {
    public static SpriteSheet load(String name) {
        return new SpriteSheet(ImageLoader.load("/" + name + ".png"));
    }
}
