/*
 * Pairs each scheduled sprite with the frame it falls due at, stored at the same index in two
 * parallel lists. Each update counts one frame and removes every sprite that is due from its
 * world.
 */
package unnamed;

import java.util.Vector;

/**
 * Removes sprites from their world once their delay, in frames, has run out.
 */
public class Scheduler {
    private final Vector sprites = new Vector();
    private final Vector due = new Vector();
    private int frame;

    public void schedule(BaseSprite sprite, int delay) {
        sprites.addElement(sprite);
        // A delay of 0 removes the sprite at the next update, because the frame count is raised
        // before the check.
        due.addElement(new Integer(frame + delay));
    }

    void update() {
        frame++;
        // Walking backwards keeps the indices still to be checked valid while due entries are
        // removed.
        for (int i = sprites.size() - 1; i >= 0; i--) {
            if (((Integer) due.elementAt(i)).intValue() <= frame) {
                BaseSprite sprite = (BaseSprite) sprites.elementAt(i);
                if (sprite.getGroup() != null) {
                    sprite.getGroup().removeSprite(sprite);
                }
                sprites.removeElementAt(i);
                due.removeElementAt(i);
            }
        }
    }
}
