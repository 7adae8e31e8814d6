/*
 * Fetches the section page at the current position and publishes it as ad-list items; an empty
 * page turns showAds off and clears that list without moving position, and paused is cleared
 * either way.
 */
package app.home

import app.data.network.ThemeRepository
import com.bralerix.data.model.ThemePageItem

internal suspend fun ThemePageViewModel.loadMore() {
    val datasetPage = ThemeRepository.getSectionPage(apiKey, position).orEmpty()
    if (datasetPage.isEmpty()) {
        showAds = false
        mutableAdItems.value = arrayListOf()
    } else {
        showAds = true
        val pageItems = datasetPage
            .map { dataset -> ThemePageItem(dataset) }
        mutableAdItems.value = wrapperItems(pageItems)
        position += datasetPage.size
    }
    paused = false
}
