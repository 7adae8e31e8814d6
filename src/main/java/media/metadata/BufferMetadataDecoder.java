/*
 * Validates a metadata buffer's data layout, then delegates decoding to the subclass's
 * decodeInternal, which may return null.
 */
package media.metadata;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

import java.nio.ByteBuffer;

import util.Checks;

public abstract class BufferMetadataDecoder {
    @Nullable
    public abstract Metadata decodeInternal(MetadataBuffer metadataBuffer, ByteBuffer byteBuffer);

    @Nullable
    public final Metadata decode(MetadataBuffer metadataBuffer) {
        ByteBuffer byteBuffer = metadataBuffer.data;
        byteBuffer.getClass();
        // Requires position 0 and a backing array at offset 0, so array index 0 is the first data
        // byte; null data already fails on getClass above.
        Checks.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeInternal(metadataBuffer, byteBuffer);
    }
}
