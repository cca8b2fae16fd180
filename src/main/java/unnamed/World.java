package unnamed;

import java.util.Vector;

/**
 * A level's scene: its scenery sprites, the effect layer over them, the removal scheduler, the
 * score, the view's left edge and its shake.
 */
public class World {
    final LevelScreen level;
    final Vector sprites = new Vector();
    /** The scenery that has been wrecked, each sprite once. */
    final Vector npcs = new Vector();
    private final EffectLayer effects = new EffectLayer();
    private final Scheduler scheduler = new Scheduler();
    int cameraX;
    int score;
    private int shakeAmount;
    private int shakeTime;

    public World(LevelScreen level) {
        this.level = level;
    }

    public EffectLayer getEffects() {
        return effects;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void addSprite(BaseSprite sprite) {
        sprite.group = this;
        sprites.addElement(sprite);
    }

    public void removeSprite(BaseSprite sprite) {
        sprites.removeElement(sprite);
        sprite.group = null;
    }

    public void addNpc(BaseSprite sprite) {
        if (!npcs.contains(sprite)) {
            npcs.addElement(sprite);
        }
    }

    public void addScore(int points) {
        score += points;
    }

    /** Shakes the view by up to amount pixels for time frames. */
    public void shake(int amount, int time) {
        shakeAmount = amount;
        shakeTime = time;
    }

    int shakeOffset() {
        return shakeTime > 0 ? Util.randomInt(-shakeAmount, shakeAmount + 1) : 0;
    }

    void update() {
        for (int i = sprites.size() - 1; i >= 0; i--) {
            ((BaseSprite) sprites.elementAt(i)).update();
        }
        effects.update();
        scheduler.update();
        if (shakeTime > 0) {
            shakeTime--;
        }
    }

    void paint(Graphics g) {
        for (int i = 0; i < sprites.size(); i++) {
            ((BaseSprite) sprites.elementAt(i)).paint(g);
        }
    }
}
