/*
 * Runs one shared, endlessly looping width animation and pushes each frame's width to registered
 * listeners. The first animateWidth call builds a set that shrinks from widgetMaxWidth to
 * widgetMinWidth and grows back, taking duration ms per phase, and LoopingAnimatorListener
 * restarts it when it ends. Later calls only size the given layout from currentWidth and add the
 * caller as a listener. Only release clears animating, so the set is rebuilt only after release.
 */
package alledor.adapter

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import app.common.resource.ScreenMetrics
import util.DensityUtils

class AnimationManager {
    private val screenWidth = ScreenMetrics.screenWidth
    /**
     * Example: a 1080 px screen with dp2px(40) = 120 gives halfWidth 480, widgetMaxWidth 456 and
     * widgetMinWidth 24.
     */
    private val halfWidth = (screenWidth - DensityUtils.dp2px(40)) / 2
    val widgetMaxWidth = (halfWidth * 0.95).toInt()
    val itemWidth: Int = screenWidth * 130 / 360
    val widgetMinWidth = (halfWidth * 0.05).toInt()
    val itemMaxWidth: Int = (itemWidth * 0.95).toInt()
    /**
     * For that screen itemWidth is 390, so widthScale is 390 / 480 = 0.8125.
     */
    val widthScale: Float = itemWidth.toFloat() / halfWidth
    val duration: Long = 1270

    var currentWidth = 0
    var animating = false
    val listeners = mutableListOf<AnimationManager.OnWidthChangeListener>()
    var animatorSet: AnimatorSet? = null

    public fun addListener(listener: AnimationManager.OnWidthChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    public fun removeListener(listener: AnimationManager.OnWidthChangeListener) {
        listeners.remove(listener)
    }

    /** Stops the looping animation and drops every listener; the next animateWidth starts it again. */
    public fun release() {
        // Listeners are removed first because cancel also reports an end, which would make
        // LoopingAnimatorListener start the set again.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        animating = false
        listeners.clear()
    }

    public fun animateWidth(beforeLayout: FrameLayout, isBackground: Boolean, listener: AnimationManager.OnWidthChangeListener) {
        val marginParams = beforeLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (!animating) {
            animating = true
            currentWidth = widgetMaxWidth
            animatorSet?.removeAllListeners()
            animatorSet?.cancel()
            animatorSet = null
            val animator1 = ValueAnimator.ofInt(widgetMaxWidth, widgetMinWidth).apply {
                duration = this@AnimationManager.duration
                interpolator = DecelerateInterpolator()
                addUpdateListener(FirstPhaseUpdateListener(this@AnimationManager))
            }
            val animator2 = ValueAnimator.ofInt(widgetMinWidth, widgetMaxWidth).apply {
                duration = this@AnimationManager.duration
                interpolator = DecelerateInterpolator()
                addUpdateListener(SecondPhaseUpdateListener(this@AnimationManager))
            }
            animatorSet = AnimatorSet().apply {
                playSequentially(animator1, animator2)
                addListener(LoopingAnimatorListener(this@AnimationManager))
            }
            animatorSet?.start()
        }
        // Applies the latest animated width at once, so a freshly bound view matches the running
        // cycle; background views get the width scaled by widthScale.
        if (isBackground) {
            marginParams.width = (currentWidth * widthScale).toInt()
        } else {
            marginParams.width = currentWidth
        }
        beforeLayout.layoutParams = marginParams
        addListener(listener)
    }

    interface OnWidthChangeListener {
        fun onWidthChanged(width: Int)
    }
}
