/*
 * Loads greeting configs from remote config JSON via Gson. It falls back to
 * SolreRaManager.createGreetings() when the value is empty, parses to an empty list or throws.
 */
package ai.assist.role

import com.bralerix.ai.love.data.SolreRaGreetingConfig
import java.lang.reflect.Type
import json2.GsonHolder
import remoteconfig.RemoteConfigStore
import com.google.gson.reflect.TypeToken as TypeTokenBase

object SuggestDataFetcher {

    private class GreetingListType  : TypeTokenBase<List<SolreRaGreetingConfig>>()

    fun fetch(): List<SolreRaGreetingConfig> {
        try {
            val value = RemoteConfigStore.getString("rizz_master_greeting", true)
            if (value.isEmpty()) {
                return SolreRaManager.createGreetings()
            }
            val type: Type = GreetingListType().type
            // ifEmpty makes an empty JSON array, such as "[]", use the default greetings instead
            // of returning nothing.
            return GsonHolder.getGson().fromJson<List<SolreRaGreetingConfig>>(value, type)
                .ifEmpty { SolreRaManager.createGreetings() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return SolreRaManager.createGreetings()
    }
}
