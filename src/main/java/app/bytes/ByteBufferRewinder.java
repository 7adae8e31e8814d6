/*
 * Lets a ByteBuffer be read again from the start. The nested factory wraps each buffer it is given
 * in a rewinder, and rewindAndGet moves the position back to zero before handing out that same
 * buffer.
 */
package app.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    @Override // com.bumptech.glide.load.data.DataRewinder
    public final void cleanup() {
    }

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        @NonNull
        public final DataRewinder build(Object obj) {
            // Any data that isn't a ByteBuffer fails here with ClassCastException.
            return new ByteBufferRewinder((ByteBuffer) obj);
        }

        @Override // com.bumptech.glide.load.data.DataRewinder.Factory
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Only the position is reset; the limit and contents stay as they are, so a buffer read to 100
     * of 100 bytes comes back at position 0 with limit 100. The cast binds the call to
     * Buffer.position(int), which every Java version has, rather than the ByteBuffer override that
     * newer versions declare.
     */
    @Override // com.bumptech.glide.load.data.DataRewinder
    @NonNull
    public final Object rewindAndGet() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
