package app.giphy.track

import com.bralerix.plugin.track.TrackSpec
import com.giphy.sdk.core.models.Media
import track.logEvent

/**
 * Events of the keyboard's GIPHY page.
 */
object TrackGiphy {
    /**
     * A GIF picked in a category grid: its id and title, and the category's label, under the same
     * "giphy" page as the page's gif_show and the search's search_click.
     */
    fun sendDidSelectMediaEvent(media: Media, label: String) {
        logEvent("giphy", "gif_click", TrackSpec().apply {
            key = media.id
            title = media.title ?: ""
            putExtra("label", label)
        })
    }
}
