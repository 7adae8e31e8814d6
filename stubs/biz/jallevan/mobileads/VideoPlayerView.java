// Stand-in for biz.jallevan.mobileads.VideoPlayerView of the Jallevan ad SDK (not served here): the SDK's
// video ad view, whose posted runnable (runPending) the merged MultiTaskRunnable reaches.
// The stand-in SDK shows no video ads and never creates one, so the runnable never runs; it does nothing.
package biz.jallevan.mobileads;

public final class VideoPlayerView {
    private VideoPlayerView() {}

    public static void runPending(VideoPlayerView view) {}
}
