package com.bralerix.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself on and on, a few pixels a frame, like the card strip of the
 * subscription page. Scrolling runs from [startScroll] while the view is attached and [stopped] is
 * false; setting [stopped] halts it, and a later [startScroll] resumes it.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** How far one step moves (pixels on each axis) and how long a step waits. */
    data class ScrollConfig(val dx: Int = 2, val dy: Int = 0, val intervalMillis: Long = 16L)

    /** The config of the last [startScroll]. */
    var scrollConfig = ScrollConfig()

    /** True halts the scrolling. */
    var stopped = false

    /** True sends the list back to its first item when it reaches the end. */
    private var hasLoopEnabled = false

    /** False makes the list ignore touches, so the user cannot stop or drag it. */
    private var canTouch = true

    fun setHasLoopEnabled(enabled: Boolean) {
        hasLoopEnabled = enabled
    }

    fun setCanTouch(enabled: Boolean) {
        canTouch = enabled
    }

    /** Starts scrolling with one step every [intervalMillis] ms. */
    fun startAutoScroll(intervalMillis: Int) {
        startScroll(scrollConfig.copy(intervalMillis = intervalMillis.toLong()))
    }

    private val scrollStep = object : Runnable {
        override fun run() {
            if (stopped || !isAttachedToWindow) return
            if (hasLoopEnabled && !canScrollHorizontally(scrollConfig.dx) && !canScrollVertically(scrollConfig.dy)) {
                scrollToPosition(0)
            } else {
                scrollBy(scrollConfig.dx, scrollConfig.dy)
            }
            postDelayed(this, scrollConfig.intervalMillis)
        }
    }

    fun startScroll(config: ScrollConfig) {
        scrollConfig = config
        stopped = false
        removeCallbacks(scrollStep)
        post(scrollStep)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = canTouch && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = canTouch && super.onTouchEvent(e)

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }
}
