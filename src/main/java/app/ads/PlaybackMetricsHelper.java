package app.ads;

import android.media.metrics.PlaybackMetrics;

/**
 * Sets the number of played video frames on a playback metrics builder.
 */
public final class PlaybackMetricsHelper {
  public static void setFramesPlayed(PlaybackMetrics.Builder builder, int frames) {
    // PlaybackMetrics needs API level 31; the frame count is passed on as given.
    builder.setVideoFramesPlayed(frames);
  }
}
