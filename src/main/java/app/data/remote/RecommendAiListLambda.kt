/*
 * Reads the aichat_default_reply remote config and parses it as a JSON list of strings; an empty
 * value or any exception while parsing yields null.
 */
package app.data.remote

import json2.GsonHolder
import remoteconfig.RemoteConfigStore
import java.lang.reflect.Type

class RecommendAiListLambda {
    suspend fun invoke(): MutableList<String?>? {
        try {
            val config: String = RemoteConfigStore.getString("aichat_default_reply", true)
            if (config.length != 0) {
                val type: Type = ReplyListTypeToken().type
                return GsonHolder.getGson().fromJson<MutableList<String?>?>(config, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
