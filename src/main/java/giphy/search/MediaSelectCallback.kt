/*
 * Passes media picked in the grid to the search container's click handler and ignores result-count
 * updates.
 */
package giphy.search

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GPHGridCallback
import com.bralerix.giphy.keyboard.search.GiphySearchContainerView

class MediaSelectCallback(
    private val searchContainer: GiphySearchContainerView
) : GPHGridCallback {

    override fun didSelectMedia(media: Media) {
        searchContainer.onSearchItemClick(media)
    }

    override fun contentDidUpdate(resultCount: Int) {}
}
