package app.theme.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bralerix.newtheme.widget.FunNewThemeHotListView
import kotlinx.coroutines.launch
import newtheme.presenter.loadMore
import scopes.AppScopes

/**
 * Asks the hot list's presenter for the next page when the end of the staggered grid is close.
 * The presenter refuses while a load runs, after the last page and before the first page is in.
 */
class HotListScrollListener(private val hotListView: FunNewThemeHotListView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
        val lastVisiblePosition = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (layoutManager.childCount + lastVisiblePosition < layoutManager.itemCount) {
            return
        }
        val presenter = hotListView.presenter
        if (presenter.shouldSkipLoad()) {
            return
        }
        presenter.loadingMore = true
        hotListView.adapter.setLoadingMore()
        AppScopes.appScope.launch { presenter.loadMore() }
    }
}
