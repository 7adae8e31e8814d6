package holder

import java.util.concurrent.ConcurrentHashMap

/**
 * Values handed from one screen to the next in memory (objects too large or not parcelable for an
 * intent): one screen puts them under a key, the next gets them, optionally taking them out.
 */
object ParamsHolder {
    private val values = ConcurrentHashMap<String, Any>()

    /** Stores value under key; null removes the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        if (value == null) values.remove(key) else values[key] = value
    }

    /** The value under key, or defaultValue when there is none; remove takes it out of the holder. */
    @JvmStatic
    fun get(defaultValue: Any?, key: String, remove: Boolean): Any? {
        val value = if (remove) values.remove(key) else values[key]
        return value ?: defaultValue
    }
}
