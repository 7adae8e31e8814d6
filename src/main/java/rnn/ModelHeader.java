/*
 * Parses a model file's header into a version, an entry count and up to five section descriptors,
 * each made of an offset, a size and a 32-byte digest. ModelBodyReader seeks to these offsets and
 * checks these digests, so parse has to fill them first. isComplete reports whether all five
 * sections were seen with usable values.
 */
package rnn;

import android.util.Log;

import java.io.IOException;

public class ModelHeader {
    public int version = 0;
    public int sectionCount = 0;
    /**
     * Defaults of offset -1 and size 0 keep isComplete false until parse has filled every section.
     */
    public long sec1Offset = -1L;
    public long sec1Size = 0L;
    public byte[] sec1Digest = null;
    public long sec2Offset = -1L;
    public long sec2Size = 0L;
    public byte[] sec2Digest = null;
    public long sec3Offset = -1L;
    public long sec3Size = 0L;
    public byte[] sec3Digest = null;
    public long sec4Offset = -1L;
    public long sec4Size = 0L;
    public byte[] sec4Digest = null;
    public long sec5Offset = -1L;
    public long sec5Size = 0L;
    public byte[] sec5Digest = null;

    public final boolean isComplete() {
        return sec1Offset >= 0 && sec1Size > 0
                && sec2Offset >= 0 && sec2Size > 0
                && sec3Offset >= 0 && sec3Size > 0
                && sec4Offset >= 0 && sec4Size > 0
                && sec5Offset >= 0 && sec5Size > 0;
    }

    public final void parse(ModelFileReader reader) throws IOException {
        version = reader.readInt();
        if (Log.isLoggable("RNNModelHeader", Log.VERBOSE)) {
            Log.v("RNNModelHeader", "visit version " + version);
        }
        sectionCount = reader.readInt();
        if (Log.isLoggable("RNNModelHeader", Log.VERBOSE)) {
            Log.v("RNNModelHeader", "visit section count " + sectionCount);
        }
        // Each entry starts with a big-endian type int and the byte length of the rest of the
        // entry. Known types consume 8 + 8 + 32 = 48 bytes of that length.
        for (int i = 0; i < sectionCount; i++) {
            int sectionType = reader.readInt();
            int reminderSize = reader.readInt();
            // A repeated type overwrites the earlier descriptor.
            switch (sectionType) {
                case 1:
                    sec1Offset = reader.readLong();
                    sec1Size = reader.readLong();
                    sec1Digest = reader.readBytes(32);
                    break;
                case 2:
                    sec2Offset = reader.readLong();
                    sec2Size = reader.readLong();
                    sec2Digest = reader.readBytes(32);
                    break;
                case 3:
                    sec3Offset = reader.readLong();
                    sec3Size = reader.readLong();
                    sec3Digest = reader.readBytes(32);
                    break;
                case 4:
                    sec4Offset = reader.readLong();
                    sec4Size = reader.readLong();
                    sec4Digest = reader.readBytes(32);
                    break;
                case 5:
                    sec5Offset = reader.readLong();
                    sec5Size = reader.readLong();
                    sec5Digest = reader.readBytes(32);
                    break;
                default:
                    // Adding 48 cancels the subtraction below, so an unknown type skips its whole
                    // length; for example, type 9 with length 20 skips 20 bytes.
                    reminderSize += 48;
                    break;
            }
            reminderSize -= 48;
            // skip remainder bytes in section
            if (reminderSize > 0) {
                reader.file.skipBytes(reminderSize);
            }
        }
    }
}
