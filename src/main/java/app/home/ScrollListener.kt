/*
 * Asks the theme list for its next page when a scroll brings the list near its end, as judged by
 * the visible rows, the last visible position and the adapter's total.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollListener(private val fragment: ThemeListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // The check runs on every scroll callback; for example, with 6 children attached, last
        // visible position 14 and 20 items, 6 + 14 >= 20, so a load is requested.
        if (visibleItemCount + lastVisiblePosition >= totalItemCount) {
            val binding = fragment.binding
            // Posting runs loadMore after the current scroll pass instead of inside the callback,
            // and nothing is posted once the fragment's binding is gone.
            binding?.recyclerList?.post { fragment.viewModel.loadMore() }
        }
    }
}
