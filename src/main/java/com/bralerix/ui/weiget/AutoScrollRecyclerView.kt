package com.bralerix.ui.weiget

import android.content.Context
import android.util.AttributeSet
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

    private val scrollStep = object : Runnable {
        override fun run() {
            if (stopped || !isAttachedToWindow) return
            scrollBy(scrollConfig.dx, scrollConfig.dy)
            postDelayed(this, scrollConfig.intervalMillis)
        }
    }

    fun startScroll(config: ScrollConfig) {
        scrollConfig = config
        stopped = false
        removeCallbacks(scrollStep)
        post(scrollStep)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }
}
