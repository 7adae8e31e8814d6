package giphy.search

import com.bralerix.giphy.keyboard.search.GiphySearchContainerView
import kotlinx.coroutines.delay

// Focuses and clicks the search field after a short delay, if the view is still attached
internal suspend fun enableEditText(searchContainer: GiphySearchContainerView) {
    delay(200L)
    // The view may be detached during the 200 ms wait.
    if (!searchContainer.isAttachedToWindow) return
    searchContainer.searchEditText.requestFocus()
    searchContainer.searchEditText.callOnClick()
}
