package unnamed;

import java.util.Vector;

/**
 * Scene nodes that play over the scenery until they are gone: score texts, pickups, particles.
 */
public class EffectLayer {
    private final Vector nodes = new Vector();

    public void add(Screen node) {
        nodes.addElement(node);
    }

    void update() {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (!((Screen) nodes.elementAt(i)).update()) {
                nodes.removeElementAt(i);
            }
        }
    }

    void paint(Graphics g) {
        for (int i = 0; i < nodes.size(); i++) {
            ((Screen) nodes.elementAt(i)).paint(g);
        }
    }
}
