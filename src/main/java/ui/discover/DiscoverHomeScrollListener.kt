/*
 * Watches the discover home list while it scrolls. When the visible end reaches the item count and
 * loading is not complete, it posts HitNode(activity, 3) to the banner recycler view.
 */
package ui.discover

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.task.HitNode
import app.ui.binding.BannerBinding
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity

class DiscoverHomeScrollListener(
    private val activity: DiscoverHomeActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager is a LinearLayoutManager, so both are read the same way, and other
        // managers end the check.
        val linearLayoutManager = when (layoutManager) {
            is GridLayoutManager -> layoutManager as LinearLayoutManager
            is LinearLayoutManager -> layoutManager
            else -> return
        }
        val totalItems = linearLayoutManager.itemCount
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
        // For example, with 20 items, last visible position 14 and 6 children, 14 + 6 >= 20 posts
        // HitNode, and it posts again on each scroll until loading completes.
        val visibleCount = linearLayoutManager.childCount
        // Load more once the end of the list comes into view
        if (lastVisible + visibleCount >= totalItems &&
            !activity.viewModel.isLoadComplete()
        ) {
            (activity.binding as BannerBinding?)?.recyclerView?.post(HitNode(activity, 3))
        }
    }
}
