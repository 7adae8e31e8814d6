/*
 * Holds shared state for reading nested elements: a header stack of id and size pairs, a varint id
 * reader, a listener, and the current element's id length, size length and size.
 */
package app.element;

import java.io.IOException;
import java.util.ArrayDeque;

import u4.ExtractorInput;

public final class ElementReader {

    public final byte[] scratch = new byte[8];
    public final ArrayDeque<ElementHeader> elementStack = new ArrayDeque<>();
    public final VarintIdReader idReader = new VarintIdReader();
    public ElementParser.ElementListener listener;
    public int elementIdLength;
    public int elementSizeLength;
    public long elementSize;

    public final long readBytesAsLong(ExtractorInput input, int length)
            throws IOException, InterruptedException {
        input.readFully(scratch, 0, length, false);

        long longValue = 0;
        for (int i = 0; i < length; ++i) {
            // The bytes are read as an unsigned big-endian number: 0x01 0x02 gives 0x0102 = 258,
            // and the 0xFFL mask stops negative bytes from sign-extending. length must not exceed
            // 8, the size of scratch.
            longValue = (longValue << 8) | (scratch[i] & 0xFFL);
        }
        return longValue;
    }

    public static final class ElementHeader {
        public final int id;
        public final long size;

        public ElementHeader(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }
}
