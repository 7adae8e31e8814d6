package video.frame

/** The player builder the video views use: ExoPlayer's own. */
typealias ExoPlayerBuilder = com.google.android.exoplayer2.ExoPlayer.Builder
