/*
 * Decodes a length-prefixed size by peeking, so the input position does not move, and adds each
 * byte it consumed to totalBytesRead.
 */
package app.element;

import java.io.IOException;

import r5.ScratchBuffer;
import u4.ExtractorInput;

public final class ElementSizeReader {

    public int totalBytesRead;
    public final ScratchBuffer buffer = new ScratchBuffer(8);

    public final long readSize(ExtractorInput input) throws IOException, InterruptedException {
        input.peekFully(buffer.data, 0, 1, false);

        int firstByte = buffer.data[0] & 0xFF;
        // A zero first byte has no marker bit, so Long.MIN_VALUE signals an invalid size.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        int lengthMask = 0x80;
        int length = 0;
        // Each leading zero bit adds one more byte: for 0x41 the loop stops at mask 0x40 with
        // length 1, and clearing the marker leaves 0x01.
        while ((firstByte & lengthMask) == 0) {
            lengthMask >>= 1;
            length++;
        }
        firstByte &= ~lengthMask;

        input.peekFully(buffer.data, 1, length, false);

        long value = firstByte;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (buffer.data[1 + i] & 0xFF);
        }
        totalBytesRead += (1 + length);
        return value;
    }
}
