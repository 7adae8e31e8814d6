/*
 * Fetches the next page for the presenter's keyword at its current offset, appends it to the view
 * and advances offset by the page count. A null or empty page ends paging.
 */
package newtheme.presenter

import app.data.network.ThemeRepository
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem

/**
 * 加载更多数据，并交给 [NewThemeListPresent.ThemeListView.appendList]。
 */
internal suspend fun NewThemeListPresent.loadMore() {
    val pages = ThemeRepository.getSectionPage(keyword, offset)
    if (!pages.isNullOrEmpty()) {
        hasMore = true
        val data = ArrayList<Item>()
        data.addAll(pages.map { ThemePageItem(it) })
        view?.appendList(data)
        offset += pages.size
    } else {
        hasMore = false
        view?.appendList(ArrayList())
    }
    // Cleared on both paths, but this function never sets it to true.
    loadingMore = false
}
