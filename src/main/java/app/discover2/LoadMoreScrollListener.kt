/*
 * Posts a UiRunnable for the fragment whenever scrolling brings the list near its end.
 */
package app.discover2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ai.art.UiRunnable

class LoadMoreScrollListener(val fragment: DiscoverFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // GridLayoutManager extends LinearLayoutManager, so both pass this check; any other layout
        // manager skips it.
        val manager: LinearLayoutManager = when (val lm = recyclerView.layoutManager) {
            is GridLayoutManager -> lm
            is LinearLayoutManager -> lm
            else -> return
        }

        val totalItemCount = manager.itemCount
        val lastVisibleItem = manager.findLastVisibleItemPosition()

        // For example, 20 items with last visible position 13 and 8 children gives 21 >= 20, so it
        // fires. It can fire again on every later scroll event near the end.
        if (lastVisibleItem + manager.childCount >= totalItemCount) {
            fragment.binding?.recyclerView?.post(UiRunnable(fragment, 5))
        }

    }
}
