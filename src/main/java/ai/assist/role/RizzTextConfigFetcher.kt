/*
 * Reads the unlock text list from the remote config key as JSON and parses it with Gson. An empty
 * value or any parse exception yields an empty list.
 */
package ai.assist.role

import com.bralerix.ai.love.data.SolreRaUnlockTextConfig
import json2.GsonHolder
import remoteconfig.RemoteConfigStore
import com.google.gson.reflect.TypeToken as TypeTokenBase

object RizzTextConfigFetcher {

    /**
     * Subclassing TypeToken keeps the generic list type for Gson.
     */
    private class UnlockTextListType : TypeTokenBase<List<SolreRaUnlockTextConfig>>()

    fun fetch(): List<SolreRaUnlockTextConfig>? {
        try {
            val value = RemoteConfigStore.getString("rizzmaster_text", true)
            if (value.isEmpty()) {
                return ArrayList()
            }
            val type = UnlockTextListType().type
            return GsonHolder.getGson().fromJson(value, type)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ArrayList()
    }
}
