/*
 * Shows a MediaPlayer's video in a FrameLayout through a full-size, centered, aspect-keeping
 * texture view. The surface listener wraps each new SurfaceTexture in a Surface, hands it to the
 * current player and releases the previous one. When the texture is destroyed, the listener
 * reports an error if playback is still active, then releases the Surface. The aspect ratio is
 * read from the player when it is set and refreshed on each video size change.
 */
package video.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout
import io.bidmachine.rendering.model.Error
import media.player.VideoSurfaceListener
import video.texture.AspectTextureView

class VideoView2(context: Context) : FrameLayout(context) {

    private val textureView: AspectTextureView
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    var listener: VideoSurfaceCallback? = null

    init {
        textureView = AspectTextureView(context)
                .apply {
                    setSurfaceTextureListener(SurfaceTextureListener())
                }
        addView(
                textureView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
    }

    /**
     * Set the player before the texture becomes available, because the Surface is handed over only
     * in onSurfaceTextureAvailable. A 1920x1080 video gives a ratio of about 1.78, and null just
     * clears the reference.
     */
    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.let { player ->
            setVideoAspectRatio(player.videoWidth.toFloat() / player.videoHeight.toFloat())
            player.setOnVideoSizeChangedListener(VideoSizeListener())
        }
        this.mediaPlayer = mediaPlayer
    }

    fun setVideoAspectRatio(aspectRatio: Float) {
        textureView.setVideoAspectRatio(aspectRatio)
    }

    inner class SurfaceTextureListener : VideoSurfaceListener {

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val surfaceNative = Surface(surface)
            try {
                // A failure here is reported; the Surface is still stored below so it can be released.
                mediaPlayer?.setSurface(surfaceNative)
            } catch (t: Throwable) {
                (listener as? Video.ListenerAdapter)?.outer?.onError(Error("Surface attach failed"))
            }
            // Releases any earlier Surface before replacing it. When there is no player, the new
            // Surface is still stored.
            this@VideoView2.surface?.release()
            this@VideoView2.surface = surfaceNative
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            listener?.let {
                // Casts the listener to Video.ListenerAdapter. An exception from isPlaybackActive
                // counts as inactive, so no error is reported in that case.
                val video = (it as Video.ListenerAdapter).outer
                var playbackActive = false
                try {
                    playbackActive = video.isPlaybackActive
                } catch (e: Exception) {
                }
                if (playbackActive) {
                    video.onError(Error("Surface Destroyed"))
                }
            }
            this@VideoView2.surface?.release()
            this@VideoView2.surface = null
            return true
        }
    }

    inner class VideoSizeListener : MediaPlayer.OnVideoSizeChangedListener {

        override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
            // Recomputes the ratio from the new size; for example, 1280x720 gives about 1.78.
            setVideoAspectRatio(width.toFloat() / height.toFloat())
        }
    }
}
