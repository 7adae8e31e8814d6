/*
 * Immutable holder for one boolean, fixed at construction.
 */
package input.gesture;

public final class Flag {
    public final boolean value;

    public Flag(final boolean v) {
        value = v;
    }
}
