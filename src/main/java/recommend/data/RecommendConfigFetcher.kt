/*
 * Reads the recommend config as JSON from remote config and turns it into a RecommendConfig. The
 * same built-in values are used when the string is empty or when reading or parsing throws.
 */
package recommend.data

import remoteconfig.RemoteConfigStore
import com.bralerix.ui.recommend.RecommendConfig
import json2.GsonHolder

object RecommendConfigFetcher {

    suspend fun fetch(): RecommendConfig? {
        return try {
            val configStr = RemoteConfigStore.getString(key = "remote_recommend_config", true)
            if (configStr.isEmpty()) {
                // Built-in fallback when no remote config is set
                RecommendConfig(
                    "https://cdn.assets.example/picture/recommend/general.png",
                    "#FFBCC1",
                    "#FFFFFF",
                    "#F0E5E6"
                )
            } else {
                // Gson returns null for the JSON literal null, and that null is passed on to the
                // caller.
                val config = GsonHolder.getGson().fromJson(configStr, RecommendConfig::class.java)
                config
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RecommendConfig(
                "https://cdn.assets.example/picture/recommend/general.png",
                "#FFBCC1",
                "#FFFFFF",
                "#F0E5E6"
            )
        }
    }
}
