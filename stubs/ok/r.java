// Stand-in for the decoder lookup of the video player bundled in the ad SDKs (ExoPlayer's
// MediaCodecUtil, under its shrunk name): its score callback (f_2), which
// app.alledor.ui.TrackingFailHelper implements, and the alternative MIME type lookup it calls.
// Not served here.
package ok;

import xj.m0_2;

public final class r {
    private r() {}

    /** The MIME type a decoder may also use for [format]: E-AC3 JOC audio plays through E-AC3
     *  decoders; the stand-in format carries no codec profile, so no other type has one. */
    public static String b(m0_2 format) {
        return "audio/eac3-joc".equals(format.l) ? "audio/eac3" : null;
    }

    /** Scores a decoder for sorting; a higher score sorts first. */
    public interface f_2<T> {
        int a(T item);
    }
}
