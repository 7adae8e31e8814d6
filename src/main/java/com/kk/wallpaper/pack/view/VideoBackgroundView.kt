/*
 * Full-screen video wallpaper view backed by an ExoPlayer that it creates and owns. setData
 * releases any existing player, then builds and prepares a new one for the Uri without playing it.
 * start shows the view, attaches the player and sets it playing. stop pauses the player and hides
 * the view, and release detaches and frees the player.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import app.animation4.WallpaperView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import video.frame.ExoPlayerBuilder

class VideoBackgroundView(context: Context, attrs: AttributeSet?) :
    StyledPlayerView(context, attrs), WallpaperView<Uri> {
    /**
     * Null before the first non-null setData and after release; every method uses safe calls, so
     * each one works without a player.
     */
    private var player: ExoPlayer? = null
    var onLoadEnd: (() -> Unit)? = null
    var onLoadError: (() -> Unit)? = null

    init {
        // Zoom fills the view by cropping the video rather than letterboxing it.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        useController = false
    }

    override fun release() {
        player?.playWhenReady = false
        // The player is detached from the view before it is released, and the reference is then
        // cleared so start cannot attach a released player.
        setPlayer(null)
        player?.release()
        player = null
    }

    override fun start() {
        visibility = View.VISIBLE
        setPlayer(player)
        player?.playWhenReady = true
    }

    override fun stop() {
        player?.playWhenReady = false
        visibility = View.GONE
    }

    override fun setData(videoUri: Uri?) {
        if (videoUri == null) {
            release()
        } else {
            release()
            player = ExoPlayerBuilder(context).build().apply {
                setMediaItem(MediaItem.Builder().setUri(videoUri).build())
                prepare()
                addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // onLoadEnd runs each time playback begins, not only the first time.
                        if (isPlaying) {
                            onLoadEnd?.invoke()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        onLoadError?.invoke()
                    }
                })
            }
        }
    }

}
