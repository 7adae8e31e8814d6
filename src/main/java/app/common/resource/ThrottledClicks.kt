package app.common.resource

import android.view.View

/**
 * Sets a click listener that drops repeat taps within [afterMillis] (null gives the 1000 ms default),
 * the same throttle as ClickDebouncer's.
 */
fun View.setThrottledClickListener(afterMillis: Int? = 1000, listener: View.OnClickListener) {
    setOnClickListener(ThrottledClickListener(this, afterMillis, listener))
}
