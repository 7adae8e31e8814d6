package app.ad.visibility

import android.view.View

/**
 * Builds the log text for a failed window focus check only when invoked.
 */
class WindowFocusMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view window focus (false), must be true - $view"
    }
}
