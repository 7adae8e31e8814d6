/*
 * Immutable bundle pairing a Gesture with a boolean and a text string; the references are final,
 * but the Gesture's lists stay mutable.
 */
package input.gesture;

public final class TraceEntry {
    public final Gesture gesture;
    public final boolean flag;
    public final String text;

    public TraceEntry(final Gesture gesture, final boolean flag, final String text) {
        this.gesture = gesture;
        this.flag = flag;
        this.text = text;
    }
}
