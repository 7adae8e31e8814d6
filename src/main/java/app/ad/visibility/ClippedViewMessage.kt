/*
 * Builds, on demand, the failure message for an entirely clipped view.
 */
package app.ad.visibility

import android.view.View

class ClippedViewMessage(private val view: View) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view is completely clipped - $view"
    }
}
