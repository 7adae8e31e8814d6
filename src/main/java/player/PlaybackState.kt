package player

/** The playback state a player hands to its listeners: the error that stopped playback, if any. */
interface PlaybackState {
    val error: Exception?
}
