/*
 * Loads the "detail_distance" remote config on the IO dispatcher and parses it with Gson into the
 * shared cachedDistance.
 */
package ad.control

import com.bralerix.plugin.ad.AdDistance
import remoteconfig.RemoteConfigStore
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

object AdDistanceLoader {
    /**
     * Written only by loadConfig. An empty string or any parse or read error sets it to null, so a
     * value from an earlier load is discarded.
     */
    var cachedDistance: AdDistance? = null

    suspend fun loadConfig() {
        cachedDistance = withContext(Dispatchers.IO) {
            try {
                val typeToken: TypeToken<AdDistance> = object : TypeToken<AdDistance>() {}
                val configJson = RemoteConfigStore.getString("detail_distance", true)
                if (configJson.isNotEmpty()) {
                    GsonHolder.gson.fromJson<AdDistance>(configJson, typeToken.getType())
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
