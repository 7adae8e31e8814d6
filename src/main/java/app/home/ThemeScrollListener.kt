/*
 * Drives the theme grid from scroll events. 200 ms after scrolling stops, it posts a
 * DelayedScrollRunnable. Whenever the end of the list is near, it posts a MultiTaskRunnable on the
 * fragment's recycler list.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.support.MultiTaskRunnable
import app.list.DelayedScrollRunnable

class ThemeScrollListener(private val fragment: ThemePageFragment) :
    RecyclerView.OnScrollListener() {
    /**
     * Events that arrive after the fragment is detached are ignored.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!fragment.isAdded) return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.postDelayed(DelayedScrollRunnable(1, recyclerView, fragment), 200L)
        }
    }

    /**
     * With last visible position 17, 4 children and 20 items, 21 ≥ 20 fires. It fires again on
     * each scroll event while this holds.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        // The end of the list is in sight: ask the fragment for the next page
        if (layoutManager.findLastVisibleItemPosition() + layoutManager.childCount
            >= layoutManager.itemCount
        ) {
            fragment.binding?.let { modelBinding ->
                modelBinding.recyclerList.post(MultiTaskRunnable(fragment, 5))
            }
        }
    }
}
