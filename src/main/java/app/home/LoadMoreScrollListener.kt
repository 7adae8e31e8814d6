package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the fragment for the next page once the end of a linear list comes into view.
 */
class LoadMoreScrollListener(private val presenter: KeyboardHomeFragment2) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        // Grid managers pass because they extend LinearLayoutManager; any other manager makes this
        // a no-op.
        if (layoutManager !is LinearLayoutManager) return
        // The end of the list is in sight: ask the fragment for the next page
        if (layoutManager.findLastVisibleItemPosition() + layoutManager.childCount
            >= layoutManager.itemCount
        ) {
            // Binding is null once the view is gone, so a late scroll event posts nothing.
            presenter.binding?.let { modelBinding ->
                modelBinding.recyclerList.post { presenter.viewModel.loadMore() }
            }
        }
    }
}
