/*
 * Publishes the style page's items. It takes the list held by DalsaTraManager or, when that is
 * empty, fetches the style_choose page data, and then clears the loading flag.
 */
package dalsatra

import com.bralerix.data.model.dataset.PageSectionItem
import app.data.remote.DatasetRemoteDataSource
import app.ixvafen.DalsaTraManager
import com.bralerix.data.model.dataset.toLaunchPageItem

/**
 * 加载风格列表任务
 */
suspend fun AppInstallGuidStyleViewModel.loadStylesTask() {
    var list: List<PageSectionItem> = DalsaTraManager.styleList
    if (list.isEmpty()) {
        list = DatasetRemoteDataSource.getKeyboardPageData("style_choose")
    }
    styleJob?.cancel()
    styleItems.value = list.map {
        it.toLaunchPageItem()
    }
    loadingState.value = false
}
