package app.task

import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity

/**
 * kind picks the action on target; kind 3 (DiscoverHomeScrollListener, posted when the list nears
 * its end) has the discover home page load its next sections.
 */
class HitNode(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as DiscoverHomeActivity).viewModel.loadMore()
        }
    }
}
