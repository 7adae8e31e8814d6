/*
 * Looks up a per-scene ad count from a JSON config string fetched once through RemoteConfigStore
 * on the IO dispatcher and parsed by Gson into a shared map. getAdCount triggers the fetch only
 * while that map is still null, then reads the scene from it.
 */
package app.fragment

import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken as TypeTokenBase
import remoteconfig.RemoteConfigStore

@Suppress("unused")
object AdCountHelper {
    private class AdCountTypeToken : TypeTokenBase<Map<String, Int>>()

    private var adCountMap: Map<String, Int>? = null

    private suspend fun fetchAdCountConfig() {
        adCountMap = withContext(Dispatchers.IO) {
            try {
                val json = RemoteConfigStore.getString("feed_ad_count", true)
                // An empty string or any exception stores an empty map, not null, so later calls
                // skip the fetch and every scene gets 5.
                if (json.isEmpty()) {
                    HashMap()
                } else {
                    GsonBuilder().serializeNulls().create().fromJson<Map<String, Int>>(json, AdCountTypeToken().type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                HashMap()
            }
        }
    }

    suspend fun getAdCount(scene: String): Int {
        if (adCountMap == null) {
            fetchAdCountConfig()
        }
        // A missing scene or a count of zero or less gives 5; with {"home":3}, home gets 3 and any
        // other scene gets 5.
        adCountMap?.get(scene)?.let { count ->
            return if (count > 0) {
                count
            } else {
                5
            }
        }
        return 5
    }
}
