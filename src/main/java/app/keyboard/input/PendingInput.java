/*
 * Single shared holder for a pending count and text. It starts with count 0 and an empty string,
 * and RefreshReceiver resets the count.
 */
package app.keyboard.input;

public final class PendingInput {
    public static final PendingInput instance;
    public int pendingCount;
    public String pendingText;

    static {
        final PendingInput pendingInput = new PendingInput();
        pendingInput.pendingText = "";
        instance = pendingInput;
    }
}
