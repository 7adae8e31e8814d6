/*
 * Adapter for byte arrays: it allocates by element count, measures by length, counts one byte per
 * element and tags itself ByteArrayPool.
 */
package pool;

public final class ByteArrayPool implements ArrayPoolAdapter<byte[]> {
    @Override
    public final byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public final int getElementBytes() {
        return 1;
    }

    @Override
    public final int getSize(byte[] array) {
        return array.length;
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }
}
