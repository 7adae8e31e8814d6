/*
 * Shares the selected media through the search container's input connection, using the application
 * context from the global holder.
 */
package giphy.search

import app.bootstrap.AppContextHolder
import app.giphy2.GiphyShareCompat
import com.giphy.sdk.core.models.Media
import com.bralerix.giphy.keyboard.search.GiphySearchContainerView

internal suspend fun sendMedia(media: Media, searchContainer: GiphySearchContainerView) {
    val applicationContext = AppContextHolder.getInstance().getContext()
    val inputConnection = searchContainer.inputConnection
    GiphyShareCompat.launchShare(applicationContext, media, inputConnection)
}
