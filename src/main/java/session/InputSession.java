package session;

/**
 * State shared by the keyboard's input handling for the current input session. pending holds the
 * input still waiting to reach the editor; while it is set, a delete on an empty composing buffer
 * removes one character directly (KeyEventHandler).
 */
public final class InputSession {
    public static final InputSession INSTANCE = new InputSession();

    public volatile Object pending;

    private InputSession() {
    }
}
