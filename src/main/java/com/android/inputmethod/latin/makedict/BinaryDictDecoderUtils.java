package com.android.inputmethod.latin.makedict;

/**
 * Helpers for reading binary dictionary files.
 */
public final class BinaryDictDecoderUtils {

    private BinaryDictDecoderUtils() {
    }

    /**
     * A dictionary file's bytes behind one read/write cursor: multi-byte values are big-endian.
     */
    public interface DictBuffer {
        int readUnsignedByte();

        int readUnsignedShort();

        int readUnsignedInt24();

        int readInt();

        int position();

        void position(int newPosition);

        void put(byte data);

        int limit();

        int capacity();
    }
}
