package app.remoteconfig

import remoteconfig.RemoteConfigStore

/** The remote-config checks that screens ask by name; the values come from [RemoteConfigStore]. */
object RemoteConfig {

    fun isAiChatTestEnabled(): Boolean = app.remoteconfig.isAiChatTestEnabled()

    fun checkValue(configKey: String, field: String, cacheKey: String, expected: String, tagShowLog: Boolean = false): Boolean =
        RemoteConfigStore.isValueMatched(configKey, field, cacheKey, expected, tagShowLog)

    fun isValueMatched(configKey: String, field: String, cacheKey: String, expected: String, tagShowLog: Boolean = false): Boolean =
        RemoteConfigStore.isValueMatched(configKey, field, cacheKey, expected, tagShowLog)
}
