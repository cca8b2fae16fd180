package unnamed;

/**
 * A notice with one button: either soft key, fire or 5 closes it, and a given owner is told the
 * code.
 */
public class AlertDialog extends PopupScreen {
    public AlertDialog(String text, KeyListener owner, int code) {
        super(text, owner, code);
        setButtonLayout(code, code);
    }
}
