/*
 * Scroll listener that asks the module for more rows near the end of a linear list. The request is
 * posted to the RecyclerView rather than run inside the scroll callback.
 */
package tortetro

import androidx.lifecycle.LoadMoreRunnable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener2(private val module: ExtraSolreRaEditModule) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy:
        Int
    ) {
        val layoutManager = recyclerView.getLayoutManager()
        if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            val totalItemCount = linearLayoutManager.getItemCount()
            val childCount = linearLayoutManager.getChildCount()
            // Example: 5 children, last visible position 13 and 20 items give 18 >= 18, so it
            // posts unless the module reports busy. Other layout managers never trigger a load.
            if (childCount + lastVisibleItemPosition >= totalItemCount - 2 && module.isBusy() == false) {
                recyclerView.post(LoadMoreRunnable(module, 6))
            }
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
    }
}
