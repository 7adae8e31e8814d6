/*
 * Triggers the next page load when the grid scrolls near its end.
 */
package theme.pack.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val layoutManager: GridLayoutManager, private val fragment: ProfileHolder) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With 10 children, last visible position 40 and 50 items, 10 + 40 >= 50 fires.
        val isReachedBottom = layoutManager.run { childCount + findLastVisibleItemPosition() >= itemCount }
        if (isReachedBottom)
            fragment.binding?.recyclerView?.post { fragment.viewModel.loadMore() }
    }

}
