package unnamed;

/**
 * One screen of the stack, with its bounds on the 240x320 display and the hooks the stack calls.
 */
public abstract class GameScreen {
    int x;
    int y;
    private int width;
    private int height;

    public GameScreen() {
        this(0, 0, 240, 320);
    }

    public GameScreen(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ScreenStack screenManager() {
        return GameApp.get().navigator();
    }

    protected abstract void paint(Graphics g);

    protected void update() {
    }

    /** Runs when the screen is pushed, before onShow and its first paint. */
    public void loadImages() {
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    public void dispose() {
    }

    public void keyPressed(int key) {
    }

    public void keyReleased(int key) {
    }

    public void pointerPressed(int x, int y) {
    }
}
