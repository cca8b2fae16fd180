package unnamed;

/**
 * A piece of debris (kind 1) or fire (kind 3): after its delay it flies off and falls, and is gone
 * after LIFE frames.
 */
public class Particle extends Screen {
    private static final int LIFE = 16;
    private final int kind;
    private int delay;
    private int life = LIFE;
    private final int vx = Util.randomInt(-3, 4);
    private int vy = Util.randomInt(-6, -1);

    public Particle(int kind, int x, int y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    public void setDelay(int frames) {
        delay = frames;
    }

    public boolean update() {
        if (delay > 0) {
            delay--;
            return true;
        }
        x += vx;
        y += vy++;
        return --life > 0;
    }

    protected void draw(Graphics g) {
        if (delay == 0) {
            g.setColor(kind == 3 ? 0xff8000 : 0x909090);
            g.fillRect(-2, -2, 4, 4);
        }
    }
}
