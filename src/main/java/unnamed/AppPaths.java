package unnamed;

/**
 * Where the game's data lies among its resources.
 */
public class AppPaths {
    public static final String ROOT = "";
}
