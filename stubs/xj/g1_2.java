// Stand-in for the playback state of the video player bundled in the ad SDKs (ExoPlayer's
// PlaybackInfo, under its shrunk name), which app.callbacks4.ResultListener hands to player
// listeners. Not served here.
package xj;

public final class g1_2 {
    /** The error playback stopped with, or null while playback is fine. */
    public Exception f;
}
