// Stand-in for the decoder lookup of the video player bundled in the ad SDKs (ExoPlayer's
// MediaCodecUtil, under its shrunk name): its score callback (f_2), which
// app.alledor.ui.TrackingFailHelper implements, and the alternative MIME type lookup it calls.
// Not served here.
package ok;

import xj.m0_2;

public final class r {
    private r() {}

    /** The MIME type a decoder may also use for [format]; the stand-in knows none. */
    public static String b(m0_2 format) {
        return null;
    }

    /** Scores a decoder for sorting; a higher score sorts first. */
    public interface f_2<T> {
        int a(T item);
    }
}
