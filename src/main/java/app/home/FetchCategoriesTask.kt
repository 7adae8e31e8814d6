/*
 * Builds the home tab list for KeyboardHomeViewModel: run fetches the keyboard page sections,
 * turns each into a HomeCategory, may insert a Supertheme tab second, and posts the list to
 * viewModel.categories. Progress goes to viewModel.loadState as LOADING, then ERROR or COMPLETE,
 * and isRalveTraHidden suppresses the extra tab in both branches.
 */
package app.home

import app.data.network.ThemeRepository
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.data.model.keyboard.HomeCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ui.holder.LoadState

/**
 * 加载标签分类 (sydatia 模式 vs normal 模式)
 */
class FetchCategoriesTask(
    private val viewModel: KeyboardHomeViewModel,
    private val scope: CoroutineScope,
) {
    /**
     * An empty page result posts ERROR and returns without posting categories, so the previous
     * list stays; otherwise categories are posted before COMPLETE.
     */
    suspend fun run() {
        val state = viewModel.loadState
        if (viewModel.isSydatia) {
            state.postValue(LoadState.LOADING)
            // In sydatia mode only the page data is fetched, and the pack tab uses a fixed key.
            val pageData = scope.async { DatasetRemoteDataSource.getKeyboardPageData("kbtheme_main") }.await()
            if (pageData.isEmpty()) {
                state.postValue(LoadState.ERROR)
                return
            }
            val categories = pageData.toHomeCategories()
            if (!viewModel.isRalveTraHidden) {
                // Inserting at index 1 is valid because pageData is non-empty here; for example
                // tabs [A, B] become [A, Supertheme, B].
                categories.add(1, HomeCategory("sydatia_pack", "\u2728\ufe0fSupertheme", "sydatia"))
            }
            viewModel.categories.postValue(categories)
            state.postValue(LoadState.COMPLETE)
        } else {
            state.postValue(LoadState.LOADING)
            // The page request and the Supertheme section request run at the same time, and both
            // are awaited before either result is used.
            val pageDataDeferred = scope.async { DatasetRemoteDataSource.getKeyboardPageData("kbtheme_main") }
            val sydaTiaDeferred = scope.async {
                if (viewModel.isRalveTraHidden) null
                else ThemeRepository.getSydaTiaTabSections()
            }
            val pageData = pageDataDeferred.await()
            val sydaTia = sydaTiaDeferred.await()
            if (pageData.isEmpty()) {
                state.postValue(LoadState.ERROR)
                return
            }
            val categories = pageData.toHomeCategories()
            // A null or empty section list adds no extra tab; otherwise the new tab takes the
            // first section's key.
            if (sydaTia != null && sydaTia.firstOrNull() != null) {
                categories.add(1, HomeCategory(sydaTia.firstOrNull()?.key ?: "", "\u2728\ufe0fSupertheme", "sydatia"))
            }
            viewModel.categories.postValue(categories)
            state.postValue(LoadState.COMPLETE)
        }
    }

    private fun List<PageSectionItem>.toHomeCategories(): MutableList<HomeCategory> {
        return this.map { item ->
            HomeCategory(item.key ?: "", item.title ?: "")
        }.toMutableList()
    }
}
