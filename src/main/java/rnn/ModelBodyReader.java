/*
 * Loads the body of a model file section by section, using offsets, sizes and digests that a
 * ModelHeader has already parsed. Each section is read from its own offset and checked against its
 * header digest. Text sections are split into lines and fed to listeners that fill the primary and
 * secondary maps or a ResultHandler. Two binary sections are kept as raw byte arrays.
 */
package rnn;

import android.util.Log;

import app.callbacks.ResultHandler;

import coroutine.future.CallbackAdapter;

import com.bralerix.utils.app.FileUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;

public final class ModelBodyReader {

    public final Hashtable table;
    public final ModelHeader header;
    public final HashMap secondaryMap;
    public final HashMap primaryMap;

    public byte[] dataBytes;
    public byte[] indexBytes;

    public ModelBodyReader(ModelHeader header, HashMap secondary, HashMap primary, Hashtable table) {
        this.header = header;
        this.secondaryMap = secondary;
        this.primaryMap = primary;
        this.table = table;
    }

    /**
     * Reads len bytes at the current file position. Lines are emitted only when the header digest
     * matches the sampled SHA-256 of those bytes over their common length; on a mismatch the
     * listener is never called and no error is raised.
     */
    public static void readLines(ModelFileReader fileReader, long len, byte[] hash, LineListener callback) throws IOException {
        byte[] sectionBytes = fileReader.readBytes(len);
        if (ModelUtils.prefixMatches(hash, ModelUtils.sha256Digest(sectionBytes))) {
            BufferedReader reader = null;
            try {
                InputStream inputStream = new ByteArrayInputStream(sectionBytes);
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                int lineIndex = 0;

                // Lines are numbered from 0 in file order. A failure while reading is logged, and
                // lines already delivered stay delivered.
                while ((line = reader.readLine()) != null) {
                    callback.onLine(lineIndex, line);
                    lineIndex++;
                }
            } catch (Exception e) {
                Log.e("RNNModelBody", "readLines ", e);
            } finally {
                FileUtils.closeQuietly(reader);
            }
        }
    }

    /**
     * The seek before every section makes each read start at its header offset, regardless of
     * where the previous read stopped. An offset left at -1 by an incomplete header makes
     * RandomAccessFile.seek throw IOException.
     */
    public final void load(ModelFileReader fileReader) throws IOException {
        ModelHeader header = this.header;
        long sec1Offset = header.sec1Offset;
        fileReader.file.seek(sec1Offset);
        long sec1Size = header.sec1Size;
        byte[] sec1Digest = header.sec1Digest;
        HashMap primaryMap = this.primaryMap;
        // Fails with NullPointerException before any bytes of this section are read if the map is
        // missing.
        Objects.requireNonNull(primaryMap);
        readLines(fileReader, sec1Size, sec1Digest, new CallbackAdapter(primaryMap, 4));

        long sec2Offset = header.sec2Offset;
        fileReader.file.seek(sec2Offset);
        long sec2Size = header.sec2Size;
        byte[] sec2Digest = header.sec2Digest;
        HashMap secondaryMap = this.secondaryMap;
        Objects.requireNonNull(secondaryMap);
        readLines(fileReader, sec2Size, sec2Digest, new CallbackAdapter(secondaryMap, 4));

        long sec3Offset = header.sec3Offset;
        fileReader.file.seek(sec3Offset);
        readLines(fileReader, header.sec3Size, header.sec3Digest, new ResultHandler(this));

        long sec4Offset = header.sec4Offset;
        fileReader.file.seek(sec4Offset);
        dataBytes = fileReader.readBytes(header.sec4Size);
        // A digest mismatch leaves an empty array instead of throwing, so later users see no data
        // rather than unverified data.
        if (!ModelUtils.prefixMatches(header.sec4Digest, ModelUtils.sha256Digest(dataBytes))) {
            dataBytes = new byte[0];
        }

        long sec5Offset = header.sec5Offset;
        fileReader.file.seek(sec5Offset);
        indexBytes = fileReader.readBytes(header.sec5Size);
        if (!ModelUtils.prefixMatches(header.sec5Digest, ModelUtils.sha256Digest(indexBytes))) {
            indexBytes = new byte[0];
        }
    }

    public interface LineListener {

        void onLine(int n, String line);

    }

}
