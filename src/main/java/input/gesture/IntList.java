/*
 * A growable int array whose backing array and count are public. When capacity runs out it at
 * least doubles. Slots past size keep stale or zero values, and set and setSize can expose them.
 */
package input.gesture;

import java.util.Arrays;

public final class IntList {
    public int[] data; public int size;

    public IntList(final int capacity) { data = new int[capacity]; size = 0; }

    public final void add(final int value) {
        // Example: capacity 4 holding 4 values needs 5, doubling gives 8, so data grows to 8; from
        // capacity 0 it grows to exactly 1.
        final var needed = size + 1; ensureCapacity(needed);
        data[size] = value; size = needed;
    }

    /**
     * An index at or past size moves size to that index and then appends, so any skipped slots
     * keep whatever data held.
     */
    public final void set(final int index, final int value) {
        if (index < size) data[index] = value;
        else { size = index; add(value); }
    }

    public final void addRange(final IntList src, final int offset, final int length) {
        if (length == 0) return;
        final var needed = size + length; ensureCapacity(needed);
        System.arraycopy(src.data, offset, data, size, length);
        size = needed;
    }

    public final void copyFrom(final IntList other) {
        final var othersize = other.size;
        final var current = data.length;
        if (current < othersize) {
            // the old contents are overwritten anyway, so a fresh array is enough
            final var expanded = current * 2;
            data = new int[othersize > expanded ? othersize : expanded];
        }
        System.arraycopy(other.data, 0, data, 0, othersize);
        size = other.size;
    }

    public final void ensureCapacity(final int needed) {
        final var current = data.length;
        if (current < needed) {
            final var expanded = current * 2;
            data = Arrays.copyOf(data, needed > expanded ? needed : expanded);
        }
    }

    /**
     * Only the upper bound is checked against size; a negative index fails on the array access
     * itself.
     */
    public final int get(final int index) { if (index >= size) throw new ArrayIndexOutOfBoundsException("length=" + size + "; index=" + index); return data[index]; }
    /**
     * Growing exposes old or zero entries; shrinking leaves data untouched.
     */
    public final void setSize(final int newsize) { ensureCapacity(newsize); size = newsize; }
    public final void removeFirst(final int offset) {
        // An offset above size makes the copy length negative, so arraycopy throws before size
        // changes.
        System.arraycopy(data, offset, data, 0, size-offset);
        size -= offset;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (var i=0; i<size; i++) {
            if (i != 0) sb.append(",");
            sb.append(data[i]);
        }
        return "[" + sb + "]";
    }
}
