package app.ads.view

import android.view.ViewGroup
import adevents.CollapsedEvent
import adsupport.EventUtils
import adsupport.ViewParentUtils
import io.bidmachine.g1_2
import app.ads.render.TaskErrorHandler

/**
 * Phase-controller callback that puts the container back into its
 * original parent, clears the stored parent reference and reports
 * the collapse.
 */
class CollapseCallback(
    val owner: AdContainerView2,
) : TaskErrorHandler {

    override fun execute() {
        val holder = owner.parentHolder
        // The referenced parent may already be cleared. Then the container is not reattached, but
        // the holder is still reset.
        val group = holder.parentRef?.get() as ViewGroup?
        if (group != null) {
            ViewParentUtils.attachView(group, owner, holder.layoutParams)
        }
        holder.parentRef?.clear()
        // Resetting these means a later collapse finds no stale parent or layout params.
        holder.parentRef = null
        holder.layoutParams = null
        val events = owner.events
        g1_2.f(events.ad, false, "onCollapsed")
        EventUtils.post(events.eventBus, CollapsedEvent())
    }
}
