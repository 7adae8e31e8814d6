package remoteconfig

import android.util.Log
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's remote settings. Values come from the last remote fetch (setValues); a key the fetch
 * did not bring gives the app's default (setDefaults), else "" as Firebase Remote Config does.
 */
object RemoteConfigStore {

    private const val TAG = "RemoteConfigStore"

    /** Told when fetched values arrive (onUpdate) and when a fetch has finished (onComplete). */
    interface CacheListener {
        fun onUpdate()
        fun onComplete()
    }

    private val defaults = ConcurrentHashMap<String, String>()

    /** The fetched values; removing a key drops it back to its default. */
    val configValues = ConcurrentHashMap<String, String>()

    /** Answers of isValueMatched, kept for the session under their cache key. */
    val cache = ConcurrentHashMap<String, String>()

    val updateListeners = CopyOnWriteArrayList<CacheListener>()

    /** The client that fetches the values; made on first use (App.onAppCreate starts its fetch). */
    val remoteConfig: Lazy<RemoteConfig> = lazy { RemoteConfig() }

    fun setDefaults(map: Map<String, String>) {
        defaults.putAll(map)
    }

    /** Stores freshly fetched values and tells the listeners. */
    fun setValues(map: Map<String, String>) {
        configValues.keys.retainAll(map.keys)
        configValues.putAll(map)
        updateListeners.forEach { it.onUpdate() }
    }

    /** A fetch has ended (with or without new values). */
    fun notifyFetchComplete() {
        updateListeners.forEach { it.onComplete() }
    }

    fun addChangeListener(listener: CacheListener) {
        updateListeners.addIfAbsent(listener)
    }

    fun removeChangeListener(listener: CacheListener) {
        updateListeners.remove(listener)
    }

    /** The value of key; tagShowLog writes it to the log. */
    fun getString(key: String, tagShowLog: Boolean = false): String {
        val value = configValues[key] ?: defaults[key] ?: ""
        if (tagShowLog) Log.d(TAG, "$key = $value")
        return value
    }

    /** "true"/"1" and "false"/"0" as a boolean; defaultValue when the key has no such value. */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return when (getString(key).trim().lowercase()) {
            "true", "1", "yes", "on" -> true
            "false", "0", "no", "off" -> false
            else -> defaultValue
        }
    }

    /**
     * Whether the field of the JSON value under configKey equals expected. The first answer is
     * kept under cacheKey for the rest of the session, so a screen doesn't switch variants midway.
     */
    fun isValueMatched(
        configKey: String,
        field: String,
        cacheKey: String,
        expected: String,
        tagShowLog: Boolean = false,
    ): Boolean {
        val value = cache.getOrPut(cacheKey) {
            val json = getString(configKey, tagShowLog)
            if (json.isEmpty()) {
                ""
            } else {
                try {
                    JSONObject(json).optString(field, "")
                } catch (e: Exception) {
                    Log.w(TAG, "$configKey is no JSON object", e)
                    ""
                }
            }
        }
        return value == expected
    }
}
