/*
 * Removes the placeholder view through ViewParentUtils.detachView when the phase controller
 * invokes execute.
 */
package app.ads.view

import adsupport.ViewParentUtils
import app.ads.render.TaskErrorHandler
import placeholder.PlaceholderView

/**
 * Phase-controller callback that detaches the placeholder view.
 */
class PlaceholderRemoveCallback(
    val placeholderView: PlaceholderView,
) : TaskErrorHandler {

    override fun execute() {
        ViewParentUtils.detachView(placeholderView)
    }
}
