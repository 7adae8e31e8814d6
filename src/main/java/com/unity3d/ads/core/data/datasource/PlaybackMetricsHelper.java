/*
 * Sets a fixed player version string on a PlaybackMetrics builder and returns that same builder,
 * so the call can be chained.
 */
package com.unity3d.ads.core.data.datasource;

public final class PlaybackMetricsHelper {
    public static android.media.metrics.PlaybackMetrics.Builder applyPlayerVersion(
            android.media.metrics.PlaybackMetrics.Builder builder
    ) {
        return builder.setPlayerVersion("1.4.1");
    }
}
