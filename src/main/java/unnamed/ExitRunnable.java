package unnamed;

/**
 * Leaves the game from the title menu: the menu is closed, which lets its images go, then the MIDlet
 * ends.
 */
public class ExitRunnable implements Runnable {
    private final TitleScreen title;

    public ExitRunnable(TitleScreen title) {
        this.title = title;
    }

    public void run() {
        title.screenManager().remove(title);
        GameApp.get().exit();
    }
}
