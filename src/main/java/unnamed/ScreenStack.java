/*
 * Keeps the stacked game screens. Pushing a screen loads its images and shows it, removing one
 * hides and disposes it, and clearing removes screens from the top down. Every method holds the
 * stack's lock, so input, frame updates and painting from different threads run one at a time
 * against it.
 */
package unnamed;

import java.util.Vector;

/**
 * The screens on show, bottom to top. All are painted, each moved to its bounds; only the top one
 * gets keys, touches and updates.
 */
public class ScreenStack {
    private final Vector screens = new Vector();

    public synchronized void push(GameScreen screen) {
        screens.addElement(screen);
        screen.loadImages();
        screen.onShow();
    }

    public synchronized void remove(GameScreen screen) {
        // Only a screen that is actually on the stack is hidden and disposed, so removing the same
        // screen a second time does nothing.
        if (screens.removeElement(screen)) {
            screen.onHide();
            screen.dispose();
        }
    }

    public synchronized void clear() {
        while (!screens.isEmpty()) {
            remove((GameScreen) screens.lastElement());
        }
    }

    synchronized GameScreen top() {
        return screens.isEmpty() ? null : (GameScreen) screens.lastElement();
    }

    synchronized void update() {
        if (top() != null) {
            top().update();
        }
    }

    synchronized void paint(Graphics g) {
        for (int i = 0; i < screens.size(); i++) {
            GameScreen screen = (GameScreen) screens.elementAt(i);
            g.translate(screen.x, screen.y);
            screen.paint(g);
            g.translate(-screen.x, -screen.y);
            // Resets the clip to the full 240 by 320 screen, so that one screen's clipping cannot
            // cut off the screens painted after it.
            g.setClip(0, 0, 240, 320);
        }
    }

    synchronized void keyPressed(int key) {
        if (top() != null) {
            top().keyPressed(key);
        }
    }

    synchronized void keyReleased(int key) {
        if (top() != null) {
            top().keyReleased(key);
        }
    }

    synchronized void pointerPressed(int x, int y) {
        if (top() != null) {
            top().pointerPressed(x, y);
        }
    }
}
