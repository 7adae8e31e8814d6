/*
 * Posts discoverViewModel.loadMore() for the DiscoverRalvetraFragment whenever scrolling brings
 * the list near its end.
 */
package app.discover2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


class PackLoadMoreScrollListener(val fragment: DiscoverRalvetraFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager: LinearLayoutManager = when (val lm = recyclerView.layoutManager) {
            is GridLayoutManager -> lm
            is LinearLayoutManager -> lm
            else -> return
        }

        val totalItemCount = manager.itemCount
        val lastVisibleItem = manager.findLastVisibleItemPosition()

        // For example, 30 items with last visible position 19 and 10 children gives 29, so nothing
        // loads. A last visible position of 21 gives 31 and triggers the load.
        if (lastVisibleItem + manager.childCount >= totalItemCount) {
            // The load runs after the scroll callback returns. Nothing is posted once the binding
            // is gone.
            fragment.binding?.recyclerView?.post { fragment.discoverViewModel.loadMore() }
        }

    }
}
