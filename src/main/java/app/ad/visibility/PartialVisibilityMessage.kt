/*
 * Builds, on demand, the failure message for a view whose visible percentage is below the owning
 * check's minimum.
 */
package app.ad.visibility

import android.view.View

class PartialVisibilityMessage(
    private val visibility: Float,
    private val owner: ViewVisibilityCheck,
    private val view: View,
) : () -> Any {

    override fun invoke(): Any {
        return "Check failed: view not completely visible (${visibility}%), must be more then ${owner.minVisiblePercent}% - $view"
    }
}
