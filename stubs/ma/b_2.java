// Stand-in for coil3-gif's shrunk frame-delay step (maybeWrapImageSourceToRewriteFrameDelay) and
// the okio buffered source it reads, under the shrunk names that
// com.kk.valtara.tradplus.ad.nativead.NativeAdLambda (kind 1) calls; the shrunk okio Buffer's size
// is `b_5` there. The served coil-gif keeps these internal. Nothing constructs kind 1: this step
// hands the image source on unchanged (no GIF frame-delay rewrite).
package ma;

import coil3.decode.ImageSource;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class b_2 implements Closeable {
    /** The image source this step hands on. */
    public final ImageSource a;

    private b_2(ImageSource a) {
        this.a = a;
    }

    public static b_2 a(ImageSource source, boolean enforceMinimumFrameDelay) {
        return new b_2(source);
    }

    public Buffered source() {
        return new Buffered(a.source());
    }

    @Override
    public void close() throws IOException {
        try {
            a.close();
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The buffered source, handing on to okio's. */
    public static final class Buffered implements Closeable {
        private final okio.BufferedSource source;

        Buffered(okio.BufferedSource source) {
            this.source = source;
        }

        public boolean request(long byteCount) throws IOException {
            return source.request(byteCount);
        }

        public Buf getBuffer() {
            return new Buf(source.getBuffer());
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }

    /** okio's Buffer, with its size under the shrunk name. */
    public static final class Buf {
        private final okio.Buffer buffer;

        Buf(okio.Buffer buffer) {
            this.buffer = buffer;
        }

        public long getB_5() {
            return buffer.size();
        }

        public boolean exhausted() {
            return buffer.exhausted();
        }

        public int read(ByteBuffer sink) throws IOException {
            return buffer.read(sink);
        }
    }
}
