package player

/** The listener kinds a player notifies; every callback does nothing unless overridden. */
interface PlayerListenerSource {

    /** Told when the player starts or stops loading. */
    interface EventListener {
        fun onLoadingChanged(isLoading: Boolean) {}

        fun onIsLoadingChanged(isLoading: Boolean) {}
    }

    /** Told when the reason playback is suppressed changes. */
    interface PlayerEventListener {
        fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    }
}
