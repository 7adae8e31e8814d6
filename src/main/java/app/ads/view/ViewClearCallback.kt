package app.ads.view

import app.ads.render.TaskErrorHandler

/**
 * Phase-controller callback that returns the container to an empty state.
 */
class ViewClearCallback(
    val owner: AdContainerView2,
) : TaskErrorHandler {

    override fun execute() {
        // The inner container's children are cleared before the owner's own children are removed.
        owner.contentContainer.removeAllViews()
        owner.removeAllViews()
    }
}
