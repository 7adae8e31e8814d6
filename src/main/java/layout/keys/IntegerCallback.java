package layout.keys;

/** Counts the keys a layout has placed. */
public final class IntegerCallback {
    public int count;

    public int increment() {
        return ++count;
    }
}
