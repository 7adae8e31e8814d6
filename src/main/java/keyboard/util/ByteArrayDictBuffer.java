/*
 * Gives the binary dictionary decoder a cursor over an in-memory byte array. Every read and put
 * works at position and then advances it. Multi-byte reads are built from single unsigned bytes in
 * big-endian order. Reading or writing past the end of the array throws
 * ArrayIndexOutOfBoundsException.
 */
package keyboard.util;

import com.android.inputmethod.latin.makedict.BinaryDictDecoderUtils;

public final class ByteArrayDictBuffer implements BinaryDictDecoderUtils.DictBuffer {

    public final byte[] buffer;
    public int position;

    /**
     * @param buffer byte buffer.
     */
    public ByteArrayDictBuffer(byte[] buffer) {
        this.buffer = buffer;
        this.position = 0;
    }

    @Override
    public int capacity() {
        return buffer.length;
    }

    @Override
    public int limit() {
        return buffer.length - 1;
    }

    @Override
    public void put(byte data) {
        buffer[position++] = data;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public void position(int newPosition) {
        position = newPosition;
    }

    @Override
    public int readUnsignedByte() {
        return buffer[position++] & 0xFF;
    }

    @Override
    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the high byte is read first: bytes 0x01 0x02
        // give (1 << 8) + 2 = 258.
        return (readUnsignedByte() << 8) + readUnsignedByte();
    }

    @Override
    public int readInt() {
        // If the first short is 0x8000 or higher, the shift moves it into the sign bit, so the int
        // comes back negative.
        return (readUnsignedShort() << 16) + readUnsignedShort();
    }

    @Override
    public int readUnsignedInt24() {
        // Bytes 0x01 0x02 0x03 give (0x0102 << 8) + 0x03 = 0x010203.
        return (readUnsignedShort() << 8) + readUnsignedByte();
    }
}
