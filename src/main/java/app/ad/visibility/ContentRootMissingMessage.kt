/*
 * Builds, on demand, the failure message for a view lacking a content or root layout.
 */
package app.ad.visibility

import android.view.View

class ContentRootMissingMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: content or root layout not found - $view"
    }
}
