package com.tallatro.videowallpaper

import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import video.frame.VideoFrameHelper

/**
 * Live wallpaper that loops the video saved by [VideoFrameHelper], muted, on the wallpaper surface.
 */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // Only the real wallpaper follows later changes, not the system preview.
            if (!isPreview) {
                VideoFrameHelper.activeEngine = this
            }
            play(holder, VideoFrameHelper.getVideoUri(this@VideoWallpaperService))
        }

        fun setVideo(videoUri: Uri) {
            play(surfaceHolder, videoUri)
        }

        private fun play(holder: SurfaceHolder, videoUri: Uri?) {
            releasePlayer()
            videoUri ?: return
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setSurface(holder.surface)
                mediaPlayer.setDataSource(this@VideoWallpaperService, videoUri)
                mediaPlayer.isLooping = true
                mediaPlayer.setVolume(0f, 0f)
                mediaPlayer.setOnPreparedListener { if (isVisible) it.start() }
                mediaPlayer.prepareAsync()
                player = mediaPlayer
            } catch (e: Exception) {
                Log.e("VideoWallpaperService", "play: cannot play $videoUri", e)
                mediaPlayer.release()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            try {
                if (visible) player?.start() else player?.pause()
            } catch (e: IllegalStateException) {
                // Not prepared yet; the prepared listener starts it when visible.
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            releasePlayer()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            releasePlayer()
            if (VideoFrameHelper.activeEngine === this) {
                VideoFrameHelper.activeEngine = null
            }
            super.onDestroy()
        }

        private fun releasePlayer() {
            player?.release()
            player = null
        }
    }
}
