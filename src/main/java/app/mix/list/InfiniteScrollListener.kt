/*
 * Watches a grid list's scrolling and posts TaskRunnable(owner, 2) to the owner's recycler view
 * when the end of the loaded items comes within reach.
 */
package app.mix.list

import adapter.gam.TaskRunnable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class InfiniteScrollListener(
    private val layoutManager: GridLayoutManager,
    private val owner: MixResourceListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val callback = owner.callback
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        layoutManager.run {
            // Example: 10 attached children, last visible position 40 and 50 items gives 50 >= 50,
            // so it posts. It posts again on every scroll event while this holds.
            if (childCount + findLastVisibleItemPosition() >= itemCount) {
                owner.binding?.recyclerView?.post(TaskRunnable(owner, 2))
            }
        }
    }
}
