package app.ui.lifecycle

import android.view.View
import app.common.resource.setThrottledClickListener

/**
 * Runs [block] on a click of this view, with repeat taps within a second dropped as in
 * setThrottledClickListener.
 */
fun View.click(block: (View) -> Unit) {
    setThrottledClickListener { view -> block(view) }
}
