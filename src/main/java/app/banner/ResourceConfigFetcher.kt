/*
 * Parses the remote config string for "keyboard_banner_time" into ResourceBannerConfig. An empty
 * value or any exception from reading or parsing gives null.
 */
package app.banner

import remoteconfig.RemoteConfigStore
import com.bralerix.inputmethod.keyboard.helper.ResourceBannerConfig
import json2.GsonHolder

internal class ResourceConfigFetcher {

    fun fetch(): ResourceBannerConfig? {
        return try {
            val id = "keyboard_banner_time"
            val configValue = RemoteConfigStore.getString(id, true)
            if (configValue.isEmpty()) {
                return null
            }
            val gson = GsonHolder.gson
            gson.fromJson(configValue, ResourceBannerConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
