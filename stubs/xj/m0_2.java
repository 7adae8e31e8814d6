// Stand-in for the media format of the video player bundled in the ad SDKs (ExoPlayer's Format,
// under its shrunk name), which app.alledor.ui.TrackingFailHelper's merged codec score reads.
// Not served here.
package xj;

public final class m0_2 {
    /** The sample MIME type, or null when unknown. */
    public String l;
}
