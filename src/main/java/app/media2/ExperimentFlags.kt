package app.media2

import android.util.Log
import remoteconfig.RemoteConfigStore

/**
 * A/B experiment switches read from the remote config. Each flag names a JSON config, the field
 * inside it, the key its first answer is kept under, and the value that turns the experiment on.
 */
object ExperimentFlags {

    fun matches(configKey: String, field: String, cacheKey: String, expected: String, tagShowLog: Boolean): Boolean =
        RemoteConfigStore.isValueMatched(configKey, field, cacheKey, expected, tagShowLog)

    fun getBooleanFlag(configKey: String, field: String, cacheKey: String, expected: String, tagShowLog: Boolean): Boolean =
        matches(configKey, field, cacheKey, expected, tagShowLog)

    fun getFlag(configKey: String, field: String, cacheKey: String, expected: String, tagShowLog: Boolean): Boolean =
        matches(configKey, field, cacheKey, expected, tagShowLog)

    fun isConfigEnabled(configKey: String, field: String, cacheKey: String, expected: String, tagShowLog: Boolean): Boolean =
        matches(configKey, field, cacheKey, expected, tagShowLog)

    fun isSuperDetailEnabled(): Boolean = app.remoteconfig.isSuperDetailEnabled()

    /** Logs message followed by value under tag. */
    fun logWithValue(value: Any?, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
