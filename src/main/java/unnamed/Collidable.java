package unnamed;

/**
 * What can hit a sprite: whether it registers now, and its box.
 */
public interface Collidable {
    boolean canTrigger();

    Bounds getCollisionBox();
}
