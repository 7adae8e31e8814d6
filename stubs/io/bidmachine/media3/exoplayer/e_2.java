// Stand-in for an obfuscated class of BidMachine's repackaged media3 (io.bidmachine.media3.exoplayer.e_2,
// media3's ExoPlayerImpl; not served): the player whose component listener forwards decoder events to
// its analytics collector. The stand-in plays no media, so its collector records nothing.
package io.bidmachine.media3.exoplayer;

import mediastats.DecoderReuseInfo;
import mediastats.DecoderStats;

public final class e_2 {
    /** The analytics collector the decoder events go to. */
    public final Collector s_2 = new Collector();

    /** The player's component listener; this$0 is the player it belongs to. */
    public static final class a_2 {
        public final e_2 this$0;

        public a_2(e_2 player) {
            this.this$0 = player;
        }
    }

    /**
     * The player's analytics collector: decoder enabled (y), disabled (I), input format changed (L), and
     * the renderer event that download.OverwriteDefaultDownloadHelper forwards (K).
     */
    public static final class Collector {
        public void y(DecoderStats stats) {
        }

        public void I(DecoderStats stats) {
        }

        public void L(io.bidmachine.media3.common.a_2 format, DecoderReuseInfo reuse) {
        }

        public void K(download.DownloadHelperHolder event) {
        }
    }
}
