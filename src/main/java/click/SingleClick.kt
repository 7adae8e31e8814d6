package click

import android.view.View
import app.common.resource.setThrottledClickListener

/** Clicks closer together than this to the last accepted one are dropped. */
private const val SINGLE_CLICK_INTERVAL_MS = 500

/**
 * Sets a click listener that ignores repeated taps: a click within [SINGLE_CLICK_INTERVAL_MS] of
 * the previous accepted click on this view does nothing.
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    setThrottledClickListener(SINGLE_CLICK_INTERVAL_MS) { view -> listener(view) }
}
