package ads.bridge;

/** A response's status: its code and its message. */
public final class IntStringPair {
    public final String label;
    public final int index;

    public IntStringPair(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
