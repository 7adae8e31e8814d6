package layout.keys;

/** The fullest row of a layout: its index and how many keys it holds. */
public final class AdViewHelper {
    public final int row;
    public final int count;

    public AdViewHelper(int row, int count) {
        this.row = row;
        this.count = count;
    }
}
