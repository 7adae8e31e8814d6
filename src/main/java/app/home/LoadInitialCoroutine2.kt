/*
 * Starts three requests concurrently in the given scope (banner config, the section page at the
 * current position, and a launch-style page only when a style key is stored), awaits all three,
 * then publishes one list: a top item holding the banner and the first two entries, the
 * launch-style block if it has entries, then the remaining entries via wrapperItems.
 */
package app.home

import app.data.network.ThemeRepository
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemeLaunchStyleItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.ThemeTopItem
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.utils.app.PrefUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ThemePageViewModel.loadInitial(scope: CoroutineScope) {
    val bannerDeferred = scope.async { KeyboardHomeHelper.getConfig() }
    val apiDeferred = scope.async { ThemeRepository.getSectionPage(apiKey, position) }
    val launchStyleDeferred = scope.async {
        // An empty stored key skips the fetch and yields an empty list, so no launch-style block
        // is added later.
        val key = PrefUtils.getString("pref_guid_style_key", "")
        if (key.isNotEmpty()) {
            DatasetRemoteDataSource.fetchPageItems(position, 10, key)
        } else {
            emptyList<PageItem>()
        }
    }

    val bannerConfig = bannerDeferred.await()
    val datasetPage = apiDeferred.await().orEmpty()
    val launchStylePage = launchStyleDeferred.await()

    // An empty page sets the visible flag and clears loading without publishing items or moving
    // position.
    if (datasetPage.isEmpty()) {
        mutableVisible.value = true
        mutableLoading.value = false
        loading = false
        return
    }
    val pageItems = datasetPage.map { dataset -> ThemePageItem(dataset) }

    // The first two items go to the top section, the rest follow below
    val topItems = pageItems.take(2)
    val dataItems = pageItems.drop(2)

    val items = ArrayList<Item>()

    if (topItems.isNotEmpty()) {
        // Top 2 items together with the banner
        items.add(ThemeTopItem(bannerConfig, topItems))
    }
    // Launch Style
    if (launchStylePage.isNotEmpty()) {
        val guid = PrefUtils.getString("pref_guid_style_key", "")
        val name = PrefUtils.getString("pref_guid_style_title", "")
        items.add(ThemeLaunchStyleItem(guid, name, launchStylePage.map { ThemePageItem(it) }))
    }
    // Add remaining items
    items.addAll(wrapperItems(dataItems))
    mutableItems.value = items
    // Only section entries advance position, the top two included: from 0 with 12 entries, the
    // next load starts at 12.
    position += datasetPage.size
    mutableLoading.value = false
    loading = false
}
