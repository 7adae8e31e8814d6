package callback;

/**
 * Hands a UI callback's target to background work: ClipboardHistory keeps one as its uiCallback,
 * and ClipSaveTask reaches the clipboard view through {@link #target} after each save.
 */
public final class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
