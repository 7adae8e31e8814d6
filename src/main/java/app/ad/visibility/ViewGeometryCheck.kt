/*
 * Rejects a view that is hidden, too transparent or too small, testing in that order, stopping at
 * the first failure and logging it. Each size and alpha limit is optional, and a null limit skips
 * that test.
 */
package app.ad.visibility

import android.view.View
import logging.Logger
import viewmetrics.density

class ViewGeometryCheck(
    private val requireVisible: Boolean,
    private val minAlpha: Float?,
    private val minWidth: Float?,
    private val minHeight: Float?,
) : ViewCheck {

    override fun check(view: View): Boolean {
        // Only tested when requireVisible is set; isShown is also false when any ancestor is not
        // visible or the view is detached.
        if (requireVisible && !view.isShown) {
            LOGGER.log(null) { "Check failed: view visibility (false), must be true - $view" }
            return false
        }

        val alpha = view.alpha
        if (minAlpha != null && alpha < minAlpha) {
            LOGGER.log(null) { "Check failed: view alpha ($alpha), must be more then $minAlpha - $view" }
            return false
        }

        // Width and height are compared in density-independent pixels, rounded to the nearest integer.
        val density = view.context.density
        // Example: 301 px at density 2.0 gives 150.5 + 0.5 = 151 dp after truncation; a value
        // equal to the minimum passes.
        val width = (view.width / density + 0.5f).toInt()
        if (minWidth != null && width < minWidth) {
            LOGGER.log(null) { "Check failed: view width ($width), must be more then $minWidth - $view" }
            return false
        }

        val height = (view.height / view.context.density + 0.5f).toInt()
        if (minHeight != null && height < minHeight) {
            LOGGER.log(null) { "Check failed: view height ($height), must be more then $minHeight - $view" }
            return false
        }

        return true
    }

    companion object {
        private val LOGGER = Logger("GeometryMetric")
    }
}
