package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.dispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Extracts a frame from a local video file at a given time position using [MediaMetadataRetriever].
 *
 * **Threading:** [MediaMetadataRetriever.getFrameAtTime] performs blocking decoder seeks and pixel
 * copies, so this implementation runs on [ioDispatcher] (default: the IO dispatcher). [extractFrame] may be
 * called from the main thread.
 *
 * Uses [MediaMetadataRetriever.OPTION_CLOSEST] on API 27+; falls
 * back to [MediaMetadataRetriever.OPTION_CLOSEST_SYNC] on older API levels.
 */
internal class DefaultVideoFrameExtractor(
    private val ioDispatcher: CoroutineContext = dispatcherProvider().io,
) : FrameCapturer {

    override suspend fun extractFrame(path: String, positionMs: Long): Bitmap? {
        return withContext(ioDispatcher) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                // getFrameAtTime takes microseconds, so 2500 ms becomes 2,500,000 µs.
                val timeUs = positionMs * 1000L
                // OPTION_CLOSEST returns the frame nearest the exact time; OPTION_CLOSEST_SYNC
                // returns the nearest sync frame, which can sit noticeably before or after it.
                val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    MediaMetadataRetriever.OPTION_CLOSEST
                } else {
                    @Suppress("DEPRECATION")
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                }
                retriever.getFrameAtTime(timeUs, option)
            } catch (e: Exception) {
                // Any failure, such as a bad path or an undecodable file, becomes null instead of
                // propagating to the caller.
                MolocoLogger.warn(TAG, "Failed to extract freeze frame at ${positionMs}ms", e)
                null
            } finally {
                // Runs on both paths so the retriever is always released; runCatching keeps a
                // failing release from replacing the result.
                runCatching { retriever.release() }
            }
        }
    }

    private companion object {
        private const val TAG = "VideoFrameExtractor"
    }
}
