/*
 * Adapts a seekable stream to Android's MediaDataSource so the media framework can read it at
 * absolute offsets. The field position mirrors the stream's current offset, so a read that
 * continues where the last one stopped skips the seek. A failed read sets position to -1, which
 * makes the next call seek without the end-of-data check.
 */
package app.media2;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {

    public final MetadataReader.SeekableStream stream;
    public long position;

    public StreamDataSource(MetadataReader.SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() throws IOException {
    }

    @Override
    public long getSize() throws IOException {
        // Size is reported as unknown.
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (size == 0) {
            return 0;
        } else if (position < 0) {
            return -1;
        }
        try {
            long currentPosition = this.position;
            MetadataReader.SeekableStream stream = this.stream;
            if (currentPosition != position) {
                // Seeking past the end of the known data is treated as end of stream
                if (currentPosition >= 0L && position >= currentPosition + stream.inputStream.available()) {
                    return -1;
                }
                stream.seek(position);
                this.position = position;
            }
            int avaliable = stream.inputStream.available();
            // Caps the read at what is available when that is positive, e.g. size 4096 with 1000
            // available reads 1000, while 0 available keeps the full 4096.
            avaliable = avaliable > 0 && size > avaliable ? avaliable : size;
            int readed;
            if ((readed = stream.read(buffer, offset, avaliable)) >= 0) {
                this.position += readed;
                return readed;
            }
        } catch (IOException ignored) {
        }
        // An IOException or a negative read lands here and marks the offset as unknown.
        this.position = -1;
        return -1;
    }
}
