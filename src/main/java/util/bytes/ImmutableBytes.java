package util.bytes;

import java.util.Arrays;

/**
 * Represents an immutable byte array.
 * The input array is copied on construction, so later changes to it do not affect this object.
 */
public final class ImmutableBytes {
    public final byte[] bytes;

    /**
     * Copies the first length bytes. A length above data.length throws IndexOutOfBoundsException;
     * a negative length throws NegativeArraySizeException.
     */
    public ImmutableBytes(byte[] data, int length) {
        bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
    }

    /**
     * Creates an immutable copy of the given `data`.
     *
     * @returns the created ImmutableBytes
     * @throws NullPointerException if `data` is null
     */
    public static ImmutableBytes copyOf(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        int length = data.length;
        int n;
        if (length > data.length) {
            n = data.length;
        } else {
            n = length;
        }
        // Always copies the whole array; an empty input gives an empty instance.
        return new ImmutableBytes(data, n);
    }

    /**
     * Returns a copy of the held bytes.
     *
     * @returns a copy of the held bytes.
     */
    public final byte[] toByteArray() {
        // Each call returns a new array, so changes to the result don't reach this object.
        byte[] bytesCopy = new byte[bytes.length];
        System.arraycopy(bytes, 0, bytesCopy, 0, bytes.length);
        return bytesCopy;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ImmutableBytes)) {
            return false;
        }
        ImmutableBytes that = (ImmutableBytes) other;
        // Equality and hashCode both compare content, so equal byte sequences are equal objects.
        return Arrays.equals(that.bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("Bytes(");
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking maps negative bytes to 0..255: byte -1 becomes 255 and prints "ff".
            int value = b & 0xff;
            hex.append("0123456789abcdef".charAt(value / 16));
            hex.append("0123456789abcdef".charAt(value % 16));
        }
        result.append(hex.toString());
        result.append(")");
        return result.toString();
    }
}
