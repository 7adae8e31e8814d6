// Stand-in for a renderer event forwarder of BidMachine's repackaged media3 (not served here), like
// playback.PlayerEventForwarder: com.moloco.sdk.internal.unity_bridge.internal.BridgeTask kind 2 hands a
// DownloadHelperHolder from it to its player's analytics collector (K).
package download;

import io.bidmachine.media3.exoplayer.e_2;

public final class OverwriteDefaultDownloadHelper {
    /** The player's component listener; its this$0 is the player. */
    public final e_2.a_2 target;

    public OverwriteDefaultDownloadHelper(e_2.a_2 target) {
        this.target = target;
    }
}
