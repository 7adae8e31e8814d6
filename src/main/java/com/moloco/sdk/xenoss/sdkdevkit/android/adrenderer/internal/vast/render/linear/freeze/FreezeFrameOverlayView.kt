package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.dispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Overlay ImageView that shows a captured frame when the video completes,
 * making the media freeze visible in the UI.
 *
 * When [isCompleted] becomes `true`, the cached [Bitmap] appears;
 * if no cache is available yet, the frame is extracted via [frameExtractor]. When [isCompleted]
 * becomes `false`, the overlay is hidden again.
 */
@SuppressLint("ViewConstructor")
internal class FreezeFrameOverlayView(
    context: Context,
    private val localMediaResourcePath: String,
    private val freezePositionProvider: () -> Long,
    private val isCompleted: StateFlow<Boolean>,
    private val frameExtractor: FrameCapturer = DefaultVideoFrameExtractor(),
    private val dispatcher: CoroutineContext = dispatcherProvider().mainImmediate,
) : ImageView(context) {

    private var scope: CoroutineScope? = null

    internal var capturedFrame: Bitmap? = null
        private set

    /** True while a [frameExtractor.extractFrame] coroutine is in-flight. Reset in [onDetachedFromWindow]. */
    private var isExtracting: Boolean = false

    init {
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        scaleType = ScaleType.FIT_CENTER
        visibility = INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh scope on every attach, because detach cancels the previous one; SupervisorJob
        // keeps a failed extraction from cancelling the collector.
        val viewScope = CoroutineScope(SupervisorJob() + dispatcher)
        scope = viewScope
        viewScope.launch {
            // StateFlow delivers its current value first, so attaching after completion shows the
            // frame at once.
            isCompleted.collect { completed ->
                if (completed) {
                    showFreezeFrame()
                } else {
                    hide()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        // Cancellation can stop the extraction before it clears this flag; without the reset,
        // later attaches would never extract again.
        isExtracting = false
    }

    private fun showFreezeFrame() {
        val cached = capturedFrame
        if (cached != null) {
            setImageBitmap(cached)
            visibility = VISIBLE
            return
        }

        // Skips a second extraction when completion toggles back to true mid-flight; a null scope
        // means the view is detached.
        if (isExtracting) return
        val viewScope = scope ?: return
        isExtracting = true

        viewScope.launch {
            // The position is read when extraction starts, not at construction.
            val extracted = frameExtractor.extractFrame(localMediaResourcePath, freezePositionProvider())
            isExtracting = false

            if (extracted == null) {
                MolocoLogger.info(TAG, "[freeze] no frame extracted — overlay stays hidden")
                return@launch
            }

            // The video may have left the completed state while the frame was being extracted.
            if (!isCompleted.value) {
                return@launch
            }

            // Cached only when shown, so an extraction dropped by the check above is redone on the
            // next completion.
            capturedFrame = extracted
            setImageBitmap(extracted)
            visibility = VISIBLE
        }
    }

    /** Hides the overlay without clearing the captured bitmap (re-shown cleanly on next completion). */
    internal fun hide() {
        visibility = INVISIBLE
    }

    private companion object {
        private const val TAG = "FreezeFrameOverlay"
    }
}
