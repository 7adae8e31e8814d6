/*
 * Applies a new Giphy API key held in GiphyState. The Giphy SDK is reconfigured only if it was
 * already configured once; otherwise the key is just stored.
 */
package app.remote.fetch

import app.bootstrap.AppContextHolder
import com.giphy.sdk.ui.Giphy
import giphy.GiphyConfigCallback
import giphy.GiphyState

class GiphyKeyUpdater(private val apiKey: String) {

    fun update() {
        val newKey = apiKey

        // A repeated or empty key does nothing, so fetching an unchanged key again never triggers
        // a reconfigure.
        if (GiphyState.apiKey == newKey || newKey.isEmpty()) return

        GiphyState.apiKey = newKey

        // Only re-configure when Giphy has already been configured once
        if (!GiphyState.configured) return

        // Cleared before configure runs, so if configure throws, configured stays false.
        GiphyState.configured = false

        if (GiphyState.apiKey.isNotEmpty()) {
            val context = AppContextHolder.getInstance().context
            Giphy.configure(
                context,
                GiphyState.apiKey,
                false,
                frescoHandler = GiphyConfigCallback(),
            )
            GiphyState.configured = true
        }
    }
}
