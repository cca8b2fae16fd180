package unnamed;

/**
 * A panel shown over the play.
 */
public abstract class BaseDialog extends GameScreen {
}
