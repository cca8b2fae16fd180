package unnamed;

/**
 * The owner of a dialog, told what the player answered.
 */
public interface KeyListener {
    void onDialogResult(int result);
}
