package argument

import java.util.concurrent.ConcurrentHashMap

/**
 * Hands values too large or too rich for intent extras (lists of feature items, cached edit state)
 * from one screen to the next, by key, within the process. A value stays until it is replaced,
 * put as null, or read with remove set.
 */
object ArgumentReader {
    private val values = ConcurrentHashMap<String, Any>()

    /** Keeps value under key; null drops the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        if (value == null) {
            values.remove(key)
        } else {
            values[key] = value
        }
    }

    /** The value under key, or null. */
    @JvmStatic
    fun get(key: String): Any? = values[key]

    /** The value under key as T, or null when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String): T? = values[key] as T?

    /** The list under key, or default when there is none or it is no list; remove drops the key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(key: String, default: List<T>, remove: Boolean): List<T> {
        val value = if (remove) values.remove(key) else values[key]
        return value as? List<T> ?: default
    }
}
