package player

/** The player whose listeners are told of playback errors. */
interface PlayerCore {

    /** Told when the player's error changes; does nothing unless overridden. */
    interface Listener {
        fun onPlayerErrorChanged(error: Exception?) {}
    }
}
