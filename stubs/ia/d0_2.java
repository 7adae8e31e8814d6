// Stand-in for coil's shrunk toImageDecoderSourceOrNull step, which
// com.kk.valtara.tradplus.ad.nativead.NativeAdLambda (kind 1) calls: a file-backed image source
// becomes a platform ImageDecoder source; any other gives null, and the caller reads the bytes.
// The served coil keeps it internal. Nothing constructs kind 1.
package ia;

import android.graphics.ImageDecoder;

import coil3.request.Options;
import ma.b_2;
import okio.Path;

public final class d0_2 {
    private d0_2() {}

    public static ImageDecoder.Source a(b_2 source, Options options, boolean animated) {
        Path file = source.a.fileOrNull();
        return file != null ? ImageDecoder.createSource(file.toFile()) : null;
    }
}
