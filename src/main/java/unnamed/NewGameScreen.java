package unnamed;

/**
 * Starts a new game: the fresh profile is saved, and the level starts behind the controls briefing.
 */
public class NewGameScreen extends GameScreen {
    private final int level;

    public NewGameScreen(int level) {
        this.level = level;
    }

    protected void onShow() {
        Inventory.save();
        screenManager().remove(this);
        screenManager().push(new LevelScreen(level));
        BriefingScreen briefing = new BriefingScreen(0);
        briefing.updateText();
        screenManager().push(briefing);
    }

    protected void paint(Graphics g) {
    }
}
