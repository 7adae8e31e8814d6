/*
 * Builds, on demand, the failure message for a view outside the current window.
 */
package app.ad.visibility

import android.view.View

class OutOfWindowMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is out of current window - $view"
    }
}
