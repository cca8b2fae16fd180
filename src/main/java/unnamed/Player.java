package unnamed;

/**
 * The hero of a level: where it walks, its health, lives and bombs.
 */
public class Player {
    static final int MAX_HEALTH = 100;
    int x = 60;
    int health = MAX_HEALTH;
    int lives = 3;
    int bombs = 3;

    public void addLife() {
        lives++;
    }
}
