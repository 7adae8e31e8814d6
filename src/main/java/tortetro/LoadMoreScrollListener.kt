/*
 * Triggers paging for linear or grid layouts once the visible range nears the end of the list.
 */
package tortetro

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    val module: BackSolreRaModule,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        val linearHelper = when (layoutManager) {
            is GridLayoutManager -> layoutManager
            is LinearLayoutManager -> layoutManager
            else -> return
        }
        val visibleItemCount = linearHelper.childCount
        val lastVisibleItemPosition = linearHelper.findLastVisibleItemPosition()
        // Load more once the visible range reaches within two items of the end
        val remainingItems = linearHelper.itemCount
        // For example, with 6 children, last visible position 20 and 28 items, 26 >= 26 triggers a
        // load.
        if (lastVisibleItemPosition + visibleItemCount >= remainingItems - 2) {
            if (!module.isLoading()) {
                // Posting runs loadMore after the current scroll callback instead of inside it.
                recyclerView.post { module.loadMore() }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
}
