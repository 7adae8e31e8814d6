// Stand-in for the video renderer event forwarding of BidMachine's repackaged media3 (not served): it
// hands renderer events to the player's component listener.
package playback;

import io.bidmachine.media3.exoplayer.e_2;

public final class PlayerEventForwarder {
    public final e_2.a_2 playerListener;

    public PlayerEventForwarder(e_2.a_2 playerListener) {
        this.playerListener = playerListener;
    }
}
