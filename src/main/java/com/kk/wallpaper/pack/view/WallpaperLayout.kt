/*
 * Frame layout that shows one background view at a time, chosen from a WallpaperContent. It
 * forwards start, stop and release to that view when it implements WallpaperView. The started
 * flag, set by startContent and cleared by stopContent, decides whether a newly bound view starts
 * at once.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.animation4.WallpaperView
import com.kk.wallpaper.pack.WallpaperContent
import sensors.RotationSensor

class WallpaperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The single child being shown, or null before the first bind and after clearContent.
     */
    private var currentView: View? = null
    /**
     * Read by bindContent when it binds a GravityBackgroundView.
     */
    var viewScale = 1f
    private var started = false

    companion object {

        /** The same binding in call form, for callers that pass the layout. */
        @JvmName("bindContentTo")
        fun bindContent(layout: WallpaperLayout, content: WallpaperContent) = layout.bindContent(content)

        @JvmStatic
        fun WallpaperLayout.bindContent(content: WallpaperContent) {
            val context = context
            val previousView = currentView
            // Read into a local so the apply blocks below, whose receiver is a child view, still
            // get the layout's value.
            val currentScale = viewScale
            val imageUri = content.imageUri
            val videoUri = content.videoUri
            val parallax = content.parallax
            val boxElements = content.boxElements
            val flipWallpaper = content.flipWallpaper
            val animConfig = content.animWallpaperConfig

            var newView: View? = null
            // Only the first non-null field is used, in the order image, video, parallax, gravity,
            // flip, animation; for example, content with both a video and a parallax shows the
            // video. previousView is reused only when it already has the matching type. If no
            // field matches, newView stays null and the current view is kept as it is.
            if (imageUri != null) {
                (previousView as? ImageBackgroundView
                    ?: ImageBackgroundView(context, null)).apply {
                    setData(imageUri)
                    newView = this
                }
            } else if (videoUri != null) {
                (previousView as? VideoBackgroundView ?: VideoBackgroundView(context, null)).apply {
                    onLoadEnd = null
                    onLoadError = null
                    setData(videoUri)
                    newView = this
                }
            } else if (parallax != null && RotationSensor.isRotationSensorAvailable(context)) {
                (previousView as? ParallaxBackgroundView
                    ?: ParallaxBackgroundView(context, null)).apply {
                    onLoadEnd = null
                    onLoadError = null
                    setData(parallax)
                    newView = this
                }
            } else if (boxElements != null) {
                (previousView as? GravityBackgroundView
                    ?: GravityBackgroundView(context, null)).apply {
                    viewScale = currentScale
                    onLoadEnd = null
                    onLoadError = null
                    setData(boxElements)
                    newView = this
                }
            } else if (flipWallpaper != null) {
                (previousView as? FlipBackgroundView ?: FlipBackgroundView(context, null)).apply {
                    setData(flipWallpaper)
                    newView = this
                }
            } else if (animConfig != null) {
                (previousView as? AnimBackgroundView ?: AnimBackgroundView(context)).apply {
                    setData(animConfig)
                    newView = this
                }
            }

            newView?.also {
                // A reused view is already the child, so only a different view triggers
                // clearContent, which releases the old view, and then addView.
                if (it != previousView) {
                    clearContent()
                    // Uses the layout's measured size when it has one, and match_parent otherwise.
                    addView(
                        it,
                        LayoutParams(
                            if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
                            if (height > 0) height else ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    currentView = it
                }
                // If startContent has already run, the view is started here, because startContent
                // does nothing again until stopContent clears the flag.
                if (started && it is WallpaperView<*>) {
                    it.start()
                }
            }
        }
    }

    fun clearContent() {
        // Views are removed before the old view is released; currentView is then cleared so the
        // released view is not reused.
        removeAllViews()
        (currentView as? WallpaperView<*>)?.release()
        currentView = null
    }

    fun startContent() {
        // started is set here and cleared by stopContent, so repeated calls do nothing.
        if (!started) {
            started = true
            (currentView as? WallpaperView<*>)?.start()
        }
    }

    /** Stops the shown view while the page is paused; startContent starts it again. */
    fun stopContent() {
        if (started) {
            started = false
            (currentView as? WallpaperView<*>)?.stop()
        }
    }
}
