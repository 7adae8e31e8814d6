package app.common.resource

import android.view.View

/**
 * Sets a click listener that drops repeat taps within [afterMillis] (1000 ms when null or left
 * out), so the listener runs once per burst.
 */
fun View.setThrottledClickListener(afterMillis: Int? = 1000, listener: View.OnClickListener) {
    setOnClickListener(ThrottledClickListener(this, afterMillis, listener))
}

object ClickDebouncer {

    /**
     * The same as [View.setThrottledClickListener] for callers that pass the view; passing null
     * also gives the 1000 ms default.
     */
    @JvmStatic
    fun setThrottledClickListener(view: View, afterMillis: Int?, listener: View.OnClickListener) {
        view.setThrottledClickListener(afterMillis, listener)
    }

    /**
     * The form with a default mask: bit 2 set means [afterMillis] was left out, so the 1000 ms
     * default applies.
     */
    @JvmStatic
    fun setOnClick(view: View, afterMillis: Int?, listener: View.OnClickListener, mask: Int) {
        view.setThrottledClickListener(if (mask and 2 != 0) 1000 else afterMillis, listener)
    }
}
