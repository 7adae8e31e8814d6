/*
 * Adapter for int arrays: it allocates by element count and measures by length. getElementBytes is
 * 4 because a Java int is 32 bits.
 */
package pool;

public final class IntArrayPool implements ArrayPoolAdapter<int[]> {

    @Override
    public final int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public final int getElementBytes() {
        return 4;
    }

    @Override
    public final int getSize(int[] array) {
        return array.length;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }
}
