/*
 * Drives paging and idle work for a WallpaperListFragment grid: each scroll callback near the end
 * posts a next-page request to the fragment's view model, and each settle to idle, while the
 * fragment is added, queues the adapter's idleHandler for when the main thread goes idle.
 */
package app.wallpaper.home

import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.MessageQueue

class LoadMoreScrollListener(private val fragment: WallpaperListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager
        if (layoutManager != null) {
            val lastItem = layoutManager.findLastVisibleItemPosition()
            // Example: 6 attached children and last visible position 94 in 100 items gives 100 ≥
            // 100, so a page is requested.
            val itemCount = layoutManager.childCount + lastItem
            // Near the end of the list: request the next page
            if (itemCount >= layoutManager.itemCount) {
                val binding = fragment.binding
                binding?.recyclerView?.post { fragment.viewModel.loadMore() }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!fragment.isAdded || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        Looper.myQueue().addIdleHandler(
            MessageQueue.IdleHandler {
                fragment.adapter.idleHandler()
                // Returning false removes the handler after its single run.
                false
            },
        )
    }
}
