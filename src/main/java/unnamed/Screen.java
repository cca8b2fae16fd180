package unnamed;

import java.util.Vector;

/**
 * A node of a level's scene: a sprite, a score text, a pickup or a particle. Its children stand
 * relative to it and go with it.
 */
public class Screen {
    protected int x;
    protected int y;
    private Vector children;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void addChild(Screen child) {
        if (children == null) {
            children = new Vector();
        }
        children.addElement(child);
    }

    /** Advances one frame; false once the node is gone. */
    public boolean update() {
        for (int i = children == null ? -1 : children.size() - 1; i >= 0; i--) {
            if (!((Screen) children.elementAt(i)).update()) {
                children.removeElementAt(i);
            }
        }
        return true;
    }

    public void paint(Graphics g) {
        g.translate(x, y);
        draw(g);
        for (int i = 0; children != null && i < children.size(); i++) {
            ((Screen) children.elementAt(i)).paint(g);
        }
        g.translate(-x, -y);
    }

    /** Draws the node about its own position. */
    protected void draw(Graphics g) {
    }
}
