/*
 * Watches scrolling of a list with a LinearLayoutManager and posts a LoadMoreTask for the given
 * fragment once the end check passes.
 */
package zallerio.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.task2.LoadMoreTask

class ScrollLoadListener(private val layoutManager: LinearLayoutManager, private val fragment: ZalleRioListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val childCount = layoutManager.childCount
        // Requests the next page once the end of the list comes into view.
        if (childCount + lastVisibleItemPosition >= itemCount) {
            val viewBinding = fragment.binding
            if (viewBinding != null) {
                // Posting puts the task on the view's message queue, so it runs after this scroll
                // callback returns rather than inside it.
                viewBinding.recyclerView.post(LoadMoreTask(fragment, 3))
            }
        }
    }
}
