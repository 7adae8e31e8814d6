// Stand-in for the player of the video player bundled in the ad SDKs (ExoPlayer's Player, under its
// shrunk name): its event listener, called members only. Not served here.
package xj;

public final class i1_2 {
    private i1_2() {
    }

    /** Hears of the player's events. */
    public interface c_2 {
        /** A seek has been processed. */
        void onSeekProcessed();

        /** Playback failed with this error. */
        void onPlayerError(Exception error);
    }
}
