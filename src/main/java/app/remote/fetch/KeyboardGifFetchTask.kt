/*
 * Reads the keyboard GIF remote setting and falls back to KeyboardGifV2.DEFAULT when the value is
 * empty, parses to null or throws. The result is cached for getConfigOrDefault. When Giphy is
 * enabled, a non-empty key goes to GiphyKeyUpdater on the app scope.
 */
package app.remote.fetch

import com.bralerix.plugin.remote.model.KeyboardGifV2
import json2.GsonHolder
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigStore
import scopes.AppScopes

class KeyboardGifFetchTask : Fetcher<KeyboardGifV2> {

    /**
     * Volatile so that a fetch on one thread is visible to readers on other threads; it is null
     * until the first fetch finishes.
     */
    @Volatile
    var cachedConfig: KeyboardGifV2? = null
        private set

    fun getConfigOrDefault(): KeyboardGifV2 = cachedConfig ?: KeyboardGifV2.DEFAULT

    override fun fetch(): KeyboardGifV2 {
        val config: KeyboardGifV2? = try {
            RemoteConfigStore.getString("keyboard_gif_v2", true)
                .let { if (it.isEmpty()) KeyboardGifV2.DEFAULT else GsonHolder.gson.fromJson(it, KeyboardGifV2::class.java) ?: KeyboardGifV2.DEFAULT }
        } catch (e: Exception) {
            KeyboardGifV2.DEFAULT
        }

        if (config!!.isGiphyRemoteEnabled()) config.giphyKey?.takeIf { it.isNotEmpty() }?.let { key ->
            AppScopes.appScope.launch {
                GiphyKeyUpdater(key).update()
            }
        }

        return config.also { cachedConfig = it }
    }
}
