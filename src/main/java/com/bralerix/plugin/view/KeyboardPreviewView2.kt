/*
 * On the first layout pass after a controller is set, styles the controller's preview views from
 * its theme and scales a keyboard spec to the container width. When the theme asks for them, it
 * also adds a gravity view, a background video player and a parallax surface. Once a layout spec
 * exists, it marks the controller active and posts its delayed runnable. Detaching clears
 * layoutDone and tears these down, so attaching again runs setup again.
 */
package com.bralerix.plugin.view

import android.content.Context
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.hardware.SensorManager
import android.os.AsyncTask
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.ColorCompat
import com.pribefen.parallax.image.feature.parallax.engine.gl.ParallaxSurfaceView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.gravity.GravityView
import com.bralerix.plugin.keyboard.KeyboardLayoutSpec
import com.bralerix.plugin.keyboard.KeyboardThemeView
import com.bralerix.widget.VideoPlayer
import device.ParallaxSupportChecker
import app.keyboard.entry.GravityController
import app.parallax.GlParallaxController
import orientation.OrientationProvider
import app.keyboard.support.ParallaxNotifyRunnable

class KeyboardPreviewView2(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    /**
     * Gates the one-time setup in onLayout; it is set only when a controller is present and
     * cleared on detach.
     */
    var layoutDone = false

    var controller: KeyboardThemeView? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The theme is applied to the preview views only on the first layout pass.
        if (!layoutDone) {
            controller?.apply {
                val theme = this.theme

                val theme2View = theme2View
                theme2View.background = theme.getDrawable("suggestionStripBackground")
                val colorSuggested = theme.getColor("colorSuggested")
                // A theme colour of 0 counts as unset and falls back to the resource colour.
                val colorSuggestedWord = if (colorSuggested != 0) {
                    colorSuggested
                } else {
                    ColorCompat.getColor(context, R.color.suggested_word_color)
                }
                // With no added light, the filter multiplies each channel by the colour, so white
                // icon pixels take the suggested colour.
                leftIconView.colorFilter = LightingColorFilter(colorSuggestedWord, 0)
                rightIconView.colorFilter = LightingColorFilter(colorSuggestedWord, 0)

                val resources = context.resources
                val container = container
                // This is the width left inside the container's horizontal padding.
                val keyboardPreviewWidth = container.width - container.paddingLeft - container.paddingRight
                val keyboardWidth = resources.getDimensionPixelSize(R.dimen.keyboardWidth)
                val keyboardHeight = resources.getDimensionPixelSize(R.dimen.keyboardHeight)

                // For example, a preview width of 540 and a keyboardWidth of 1080 give a scale of
                // 0.5, so a keyboardHeight of 600 becomes 300.
                val scale = keyboardPreviewWidth * 1.0f / keyboardWidth
                val keyboardSpec = KeyboardLayoutSpec(context,
                    (keyboardWidth * scale).toInt(),
                    (keyboardHeight * scale).toInt())
                // A non-null layoutSpec is what lets the activation step further down run.
                layoutSpec = keyboardSpec

                val keyboardView = keyboardView
                keyboardView.keyboard = keyboardSpec
                keyboardView.keyboardTheme = theme

                keyboardView.keyBackground = theme.getDrawable("keyBackground")
                // Copies the key background's padding into keyboardView.keyPadding so keys are inset
                // by it.
                keyboardView.keyBackground?.getPadding(keyboardView.keyPadding)
                val keyboardResources = keyboardView.resources
                keyboardView.hintPaddingRight = keyboardResources.getDimensionPixelSize(R.dimen.key_hint_letter_padding).toFloat()
                keyboardView.hintPaddingTop = keyboardResources.getDimensionPixelSize(R.dimen.key_hint_letter_vertical_padding).toFloat()
                keyboardView.labelTextRatio = keyboardResources.getFraction(R.fraction.key_letter_ratio, 1, 1)
                keyboardView.labelsTextRatio = keyboardResources.getFraction(R.fraction.key_label_ratio, 1, 1)
                keyboardView.hintTextRatio = keyboardResources.getFraction(R.fraction.key_hint_letter_ratio, 1, 1)

                val paint = keyboardView.paint
                // -0x1 is 0xFFFFFFFF, which is opaque white.
                paint.setColor(-0x1)
                paint.textAlign = Paint.Align.CENTER
                // These calls make the view measure and draw again with the new spec and theme.
                keyboardView.requestLayout()
                keyboardView.invalidate()

                val drawable = theme.getDrawable("keyboardBackground")
                keyboardBackgroundView.setImageDrawable(drawable)

                // The null checks stop a second gravity view, player or surface from being added
                // when layout runs again.
                if (gravityView == null) {
                    if (theme.hasSwipeLayers()) {
                        gravityView = GravityView(context, null)
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                        val layoutParams = LayoutParams(-1, -2)
                        // Popup-only themes overlap the stripe by aligning to its top; other
                        // themes start below it.
                        if (theme.isPopupOnly()) {
                            layoutParams.addRule(ALIGN_TOP, R.id.stripeView)
                        } else {
                            layoutParams.addRule(BELOW, R.id.stripeView)
                        }
                        layoutParams.addRule(ALIGN_BOTTOM, R.id.keyboardBackgroundIV)
                        val topIndex = container.indexOfChild(keyboardView)
                        // The view is inserted at keyboardView's index, or one slot later when the
                        // theme has a popup spec.
                        val index = if (theme.hasPopupSpec()) topIndex + 1 else topIndex
                        container.addView(gravityView, index, layoutParams)

                        val newGravityController = GravityController()
                        gravityController = newGravityController
                        newGravityController.init(context, theme, gravityView)
                        gravityController!!.start()
                    }
                }

                if (videoPlayer == null) {
                    // With no video URI, no player is made, and the next setup pass checks again.
                    videoResource = theme.getBackgroundVideoUri()
                    videoResource?.let {
                        val player = VideoPlayer(context, null, 0, 0)
                        videoPlayer = player
                        player.isSoundEffectsEnabled = false
                        val layoutParams = LayoutParams(-1, -1)
                        layoutParams.addRule(ALIGN_TOP, R.id.keyboardBackgroundIV)
                        layoutParams.addRule(ALIGN_BOTTOM, R.id.keyboardBackgroundIV)
                        // The player is inserted directly after the background image in child
                        // order, so it draws over that image.
                        container.addView(videoPlayer, container.indexOfChild(keyboardBackgroundView) + 1, layoutParams)

                        startVideo()
                    }
                }

                if (theme.isParallaxEnabled()) {
                    if (parallaxSurfaceView == null) {
                        // Both support checks must pass; if either fails, no parallax view is
                        // added.
                        if (ParallaxSupportChecker.isSupported(context) && OrientationProvider.isSupported(context)) {
                            // If the sensor service is null, parallax setup is skipped.
                            context.getSystemService(Context.SENSOR_SERVICE)?.let { sensorManager ->
                                val orientationProvider = OrientationProvider(sensorManager as SensorManager)

                                parallaxSurfaceView = ParallaxSurfaceView(context, null)
                                val layoutParams = LayoutParams(-1, -2)
                                layoutParams.addRule(ALIGN_TOP, R.id.keyboardBackgroundIV)
                                layoutParams.addRule(ALIGN_BOTTOM, R.id.keyboardBackgroundIV)
                                // It takes the same slot as the video player, pushing an existing
                                // player one index higher, so the video draws above the parallax.
                                container.addView(parallaxSurfaceView, container.indexOfChild(keyboardBackgroundView) + 1, layoutParams)

                                parallaxController = GlParallaxController(parallaxSurfaceView!!, orientationProvider, context)
                                // This runs off the UI thread through AsyncTask's default
                                // executor.
                                AsyncTask.execute(ParallaxNotifyRunnable(this, 0))
                            }
                        }
                    }
                }
            }

            controller?.run {
                // Activation happens only once per attach and only after a layout spec exists; the
                // runnable fires after 300 ms.
                if (!isActive && layoutSpec != null) {
                    isActive = true
                    handler.postDelayed(delayedRunnable, 300L)
                }
            }

            // If the controller was still null, setup runs again on the next layout pass.
            layoutDone = controller != null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag makes the next attach redo the setup in onLayout.
        layoutDone = false

        controller?.run {
            isActive = false
            stop()
            // Passing null removes every pending post, including a delayedRunnable that has not
            // fired yet.
            handler.removeCallbacksAndMessages(null)
            handler.removeCallbacksAndMessages(null)
            parallaxController?.release()
            // This unregisters the receiver belonging to the gravity controller created in
            // onLayout.
            gravityController?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it.receiver) }
        }
    }
}
