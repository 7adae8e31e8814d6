/*
 * Writes model bytes to a file, and holds a parsed header and body reader alongside the inherited
 * caches.
 */
package rnn;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import streams.StreamFiles;

public final class ModelFileLoader extends ModelCaches {

    public ModelHeader header;
    public ModelBodyReader body;

    public static void writeModelFile(File file, byte[] data) throws IOException {
        try {
            StreamFiles.write(new StreamFiles.InputSource(new ByteArrayInputStream(data)), file);
        } catch (IOException e) {
            // After a failed write, any file present is deleted and the delete result is logged
            // before the original exception is rethrown.
            if (file.exists()) Log.e("RNNModelFileLoader", "delete file：" + file.delete());
            throw e;
        }
    }

}
