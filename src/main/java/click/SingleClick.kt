package click

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this to the last accepted one are dropped. */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/**
 * Sets a click listener that ignores repeated taps: a click within [SINGLE_CLICK_INTERVAL_MS] of
 * the previous accepted click on this view does nothing.
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            listener(view)
        }
    }
}
