/*
 * Renders single frames of an animated image into bitmaps supplied by the caller, using a
 * FrameRenderer built once during construction. The callback given to that renderer answers
 * cached-frame lookups from bitmapFrameCache and does nothing with released bitmaps. renderFrame
 * turns an IllegalStateException from rendering into a false result, logging it only when
 * error-level logging is enabled.
 */
package app.animation3

import android.graphics.Bitmap
import android.util.Log
import backend.FrameRenderer
import cache.BitmapFrameCache
import drawable.AnimationBackend
import logging.Logger
import logging.LoggingDelegate
import reference.SharedReference

class AnimatedImageRenderer(
    /** The cache used to cache frames for this renderer. */
    val bitmapFrameCache: BitmapFrameCache,
    var animatedDrawableBackend: AnimationBackend,
    val cacheFrames: Boolean
) {
    var frameRenderer: FrameRenderer

    init {
        val localCallback: FrameRenderer.Callback = object : FrameRenderer.Callback {

            override fun onBitmapReleased(bitmap: Bitmap) {
                /* no-op */
            }

            override fun getCachedFrame(frameNumber: Int): SharedReference<Bitmap>? =
                bitmapFrameCache.getCachedFrame(frameNumber)
        }

        // The cacheFrames flag is passed through unchanged; this class does nothing else with it.
        frameRenderer = FrameRenderer(animatedDrawableBackend, cacheFrames, localCallback)
    }

    /**
     * Renders the frame with the given frame number (as specified by the backend).
     */
    fun renderFrame(frameNumber: Int, targetBitmap: Bitmap): Boolean {
        // Only IllegalStateException is caught, so any other exception reaches the caller.
        return try {
            frameRenderer.renderFrame(
                frameNumber,
                targetBitmap
            )
            true
        } catch (e: IllegalStateException) {
            // A failed render is logged and reported as unsuccessful
            if (LoggingDelegate.instance.isLoggable(Log.ERROR)) {
                Logger.log(
                    AnimatedImageRenderer::class.java.simpleName,
                    Log.ERROR,
                    "Rendering of frame unsuccessful. Frame number: $frameNumber",
                    e
                )
            }
            false
        }
    }

    companion object
}
