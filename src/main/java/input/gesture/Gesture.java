/*
 * Groups four IntLists, all created with one shared starting capacity.
 */
package input.gesture;

public final class Gesture {
    public final int size; public final IntList xs, ys, ids, times;

    public Gesture(final int capacity) {
        // size keeps that starting capacity and never changes, while toString reports xs.size, the
        // current element count.
        size = capacity;
        xs = new IntList(capacity); ys = new IntList(capacity);
        ids = new IntList(capacity); times = new IntList(capacity);
    }

    @Override public final String toString() {
        return "size=" + xs.size + " id=" + ids + " time=" + times + " x=" + xs + " y=" + ys;
    }
}
