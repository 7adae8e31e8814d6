/*
 * Drives paged loading of a theme list for a keyword. loadInitial fetches from offset 0 on the app
 * scope and shows the result, and loadMore appends later pages. Both share offset, hasMore and the
 * loading flags, and report to an optional view.
 */
package newtheme.presenter

import app.data.network.ThemeRepository
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemeDiyItem
import com.bralerix.data.model.ThemePageItem
import kotlinx.coroutines.launch
import scopes.AppScopes

/**
 * 新主题列表的分页加载。
 */
class NewThemeListPresent {

    /**
     * Only category 0 gets the custom theme card at the head of the list.
     */
    var category: Int = 0

    var view: ThemeListView? = null

    var loading: Boolean = false

    var loadingMore: Boolean = false

    var offset: Int = 0

    var keyword: String = ""

    var hasMore: Boolean = true

    /**
     * True while either load runs, after paging has ended, with no keyword, or before any page has
     * been received. For example, offset 0 after a failed first load blocks every further page.
     */
    fun shouldSkipLoad(): Boolean {
        return loading || loadingMore || !hasMore || keyword.isEmpty() || offset == 0
    }

    /**
     * 首次加载：从偏移 0 开始请求。
     */
    fun loadInitial() {
        if (loading || keyword.isEmpty()) return
        loading = true
        view?.setLoading(true)
        offset = 0

        AppScopes.appScope.launch {
            val pages = ThemeRepository.getSectionPage(keyword, offset)
            if (!pages.isNullOrEmpty()) {
                val data = ArrayList<Item>()
                data.addAll(pages.map { ThemePageItem(it) })
                // 主题分类在列表最前面添加自定义主题卡片
                if (category == 0) {
                    data.add(0, ThemeDiyItem())
                }
                view?.showList(data)
                // Offset counts pages received, not list rows, so the custom card is never
                // counted.
                offset += pages.size
            } else {
                view?.showError()
            }
            view?.setLoading(false)
            // Cleared only after the view has been updated, so a second loadInitial can't start in
            // between.
            loading = false
        }
    }

    interface ThemeListView {

        /**
         * 显示初始数据
         * @param `data` 数据 data
         */
        fun showList(data: ArrayList<Item>)

        /**
         * 显示更多数据
         * @param `data` 数据 data
         */
        fun appendList(data: ArrayList<Item>)

        /**
         * 设置加载状态
         * @param `loading` true 表示正在加载
         */
        fun setLoading(loading: Boolean)

        fun showError()
    }
}
