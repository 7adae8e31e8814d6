/*
 * Reads variable-length integers in which the highest set bit of the first byte gives the total
 * length, and can strip that marker bit. readState lets a call resume after the first byte was
 * read but before the remaining bytes were read.
 */
package app.element;

import java.io.IOException;

import u4.ExtractorInput;

public final class VarintIdReader {

    public static final long[] lengthMasks = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    public final byte[] scratch = new byte[8];
    public int readState;
    public int varintLength;

    public static long assembleValue(byte[] buffer, int length, boolean removeLengthMask) {
        long value = buffer[0] & 0xFFL;
        if (removeLengthMask) {
            // For length 4 the marker is 0x10, so a first byte of 0x1A becomes 0x0A before the
            // remaining bytes are appended big-endian.
            value &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buffer[i] & 0xFFL);
        }
        return value;
    }

    public static int findLength(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((firstByte & lengthMasks[i]) != 0) {
                return i + 1;
            }
        }
        // -1 is returned only for a zero byte, which has no set bit.
        return -1;
    }

    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
                                 int maximumLength) throws IOException, InterruptedException {
        if (readState == 0) {
            // Read the first byte to establish length.
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }

            varintLength = findLength(scratch[0] & 0xFF);
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            readState = 1;
        }

        // A value that is too long returns -2 without reading its remaining bytes, and readState
        // is reset so the next call starts at a new first byte.
        if (varintLength > maximumLength) {
            readState = 0;
            return -2;
        }

        // Read remaining bytes
        if (varintLength != 1) {
            input.readFully(scratch, 1, varintLength - 1, false);
        }

        readState = 0;
        return assembleValue(scratch, varintLength, removeLengthMask);
    }

}
