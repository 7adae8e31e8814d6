package player

/** The playback state a player hands to its listeners: whether it is loading and why playback is suppressed. */
interface PlaybackSource {
    val isLoading: Boolean
    val playbackSuppressionReason: Int
}
