// Stand-in for io.bidmachine.media3.common.Player of BidMachine's repackaged media3 (not served), under the
// shrunk method names its controls call (io.bidmachine.media3.ui.PlayerControlView; ai.velvovo.MultiClickListener
// kind 4). The stand-in SDK makes no player.
package io.bidmachine.media3.common;

public interface Player {
    /** The command number of setting the track selection parameters. */
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;

    /** isCommandAvailable. */
    boolean c(int command);

    /** getTrackSelectionParameters. */
    TrackSelectionParameters d();

    /** setTrackSelectionParameters. */
    void u(TrackSelectionParameters parameters);
}
