// Stand-in for the decoder description of the video player bundled in the ad SDKs (ExoPlayer's
// MediaCodecInfo, under its shrunk name), which app.alledor.ui.TrackingFailHelper's merged codec
// score reads. Not served here; the stand-in player lists no decoders, so none is ever made.
package ok;

import xj.m0_2;

public final class n_2 {
    /** The MIME type this decoder handles. */
    public final String b_5;

    public n_2(String mimeType) {
        this.b_5 = mimeType;
    }

    /** Whether this decoder can play [format]; here: whether it handles the format's MIME type. */
    public boolean c(m0_2 format, boolean checkPerformance) {
        return b_5 != null && b_5.equals(format.l);
    }
}
