package unnamed;

/**
 * A sprite of a level's scenery. Each state has a row of frames on the sheet; when a state's
 * animation has played through, onAnimationEnd says what follows.
 */
public class BaseSprite extends Screen {
    public int type;
    private final World world;
    private final SpriteSheet sheet;
    World group;
    private int state;
    private int frame;
    private boolean active = true;

    public BaseSprite(World world, SpriteSheet sheet, int x, int y) {
        this.world = world;
        this.sheet = sheet;
        this.x = x;
        this.y = y;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        this.frame = 0;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public LevelScreen getScreen() {
        return world.level;
    }

    /** The world the sprite stands in; null once it is removed. */
    public World getGroup() {
        return group;
    }

    /** Takes the sprite out of play: it is no longer drawn or animated. */
    public void deactivate() {
        active = false;
    }

    public int getCameraX() {
        return world.cameraX;
    }

    public void onAnimationEnd() {
    }

    public void checkOffScreen() {
    }

    public boolean update() {
        if (active) {
            if (++frame >= SpriteSheet.COLUMNS) {
                frame = SpriteSheet.COLUMNS - 1;
                onAnimationEnd();
            }
            checkOffScreen();
        }
        return super.update();
    }

    protected void draw(Graphics g) {
        if (active) {
            sheet.draw(g, state * SpriteSheet.COLUMNS + frame, 0);
        }
    }
}
