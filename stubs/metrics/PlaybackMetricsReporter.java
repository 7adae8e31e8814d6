// Stand-in for media3's MediaMetricsListener in BidMachine's repackaged player (not served): it reports
// playback events to the platform's metrics session.
package metrics;

import android.media.metrics.PlaybackSession;

public final class PlaybackMetricsReporter {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
