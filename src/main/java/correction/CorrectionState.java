package correction;

/**
 * Whether the word last committed was an auto-correction of what was typed.
 */
public final class CorrectionState {
    public static final CorrectionState instance = new CorrectionState();

    public volatile boolean active;

    private CorrectionState() {
    }
}
