package media

/** A player's playback state as the listeners of playback state changes are told it. */
class PartnerClickListener(@JvmField val playbackState: Int)
