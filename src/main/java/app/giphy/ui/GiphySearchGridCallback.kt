/*
 * Implements the search grid callback with empty bodies, so long presses, scrolling and username
 * taps are ignored.
 */
package app.giphy.ui

import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView

class GiphySearchGridCallback : GPHSearchGridCallback {
    override fun didLongPressCell(cell: GifView) {
    }

    override fun didScroll(dx: Int, dy: Int) {
    }

    override fun didTapUsername(username: String) {
    }
}
