package app.theme.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralerix.newtheme.widget.FunNewThemeListView
import kotlinx.coroutines.launch
import newtheme.presenter.loadMore
import scopes.AppScopes

/**
 * Asks the list's presenter for the next page when the end of the grid is close. The presenter
 * refuses while a load runs, after the last page and before the first page is in.
 */
class ListScrollListener(private val listView: FunNewThemeListView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.childCount + layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount) {
            return
        }
        val presenter = listView.presenter
        if (presenter.shouldSkipLoad()) {
            return
        }
        presenter.loadingMore = true
        listView.adapter.setLoadingMore()
        AppScopes.appScope.launch { presenter.loadMore() }
    }
}
