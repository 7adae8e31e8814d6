// Stand-in for biz.jallevan.mobileads.VideoPlayerView of the Jallevan ad SDK (not served here): the SDK's
// video ad view, whose posted runnable (runPending) the merged MultiTaskRunnable reaches, and whose player
// step (handleMediaPlayer) MultiActionRunnable kind 0 reaches.
// The stand-in SDK shows no video ads and never creates one, so neither ever runs; they do nothing.
package biz.jallevan.mobileads;

import androidx.media2.player.MediaPlayer;

public final class VideoPlayerView {
    private VideoPlayerView() {}

    public static void runPending(VideoPlayerView view) {}

    public static void handleMediaPlayer(VideoPlayerView view, MediaPlayer player) {}
}
