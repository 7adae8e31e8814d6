package rnn;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ModelFileReader {

    public byte[] buffer;
    public RandomAccessFile file;

    /**
     * Reads a sequence of bytes from this file starting at the current
     * file pointer.
     *
     * <p> This method reads repeatedly from the file until the requested number
     * of bytes are read or the end of the file is reached.</p>
     *
     * @param len the number of bytes to read.
     *
     * @return the bytes read
     * @throws IOException if an I/O error occurs
     */
    public final byte[] readBytes(long len) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (len > 0) {
            // Reads in chunks of at most buffer.length. buffer must be non-empty, because with
            // length 0 every read returns 0 and the loop never ends.
            int toRead = (len > buffer.length) ? buffer.length : (int) len;
            int bytesRead = this.file.read(this.buffer, 0, toRead);
            // End of file stops the loop and returns fewer bytes than len, with no exception.
            if (bytesRead < 0) {
                break;
            }
            if (bytesRead > 0) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
                len -= bytesRead;
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    public final int readInt() throws IOException {
        RandomAccessFile f = this.file;
        int ch1 = f.read();
        int ch2 = f.read();
        int ch3 = f.read();
        int ch4 = f.read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) throw new EOFException();
        // Big-endian, the same as RandomAccessFile.readInt.
        return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
    }

    public final long readLong() throws IOException {
        // The mask stops the low word's sign from spreading upward. A low word of -1 adds
        // 0xFFFFFFFF, not -1.
        return ((long) readInt() << 32) + (readInt() & 0xFFFFFFFFL);
    }

}
