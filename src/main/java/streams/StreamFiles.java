package streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes the bytes of a stream to a file. */
public final class StreamFiles {
    private StreamFiles() {
    }

    /** A source of bytes read once from its stream. */
    public static final class InputSource {
        public final InputStream stream;

        public InputSource(InputStream stream) {
            this.stream = stream;
        }
    }

    /** Replaces file's content with everything source holds; the source stream is closed afterwards. */
    public static void write(InputSource source, File file) throws IOException {
        try (InputStream in = source.stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
