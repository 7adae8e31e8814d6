package argument

/**
 * Hands objects from one screen to the next inside the process: the caller puts a value under a
 * key before it starts the next screen, and that screen reads it back by the same key. Used for
 * values that do not travel in an Intent (a theme being made with its bitmaps, item lists).
 * A read with remove = true takes the value out, so it is handed over once.
 */
object ArgumentReader {

    private val values = HashMap<String, Any?>()

    @JvmStatic
    fun put(value: Any?, key: String) {
        synchronized(values) { values[key] = value }
    }

    /** The value under [key], or null; [owner] is the reading screen and takes no part in the lookup. */
    @JvmStatic
    fun read(owner: Any?, key: String, remove: Boolean): Any? =
        synchronized(values) { if (remove) values.remove(key) else values[key] }

    /** The value under [key] when it has the default's type, otherwise [default]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, default: T, remove: Boolean): T {
        val value = read(null, key, remove) ?: return default
        return if (default == null || default!!::class.java.isInstance(value)) value as T else default
    }

    @JvmStatic
    fun getValue(owner: Any?, key: String, remove: Boolean): Any? = read(owner, key, remove)

    /** A copy of the list under [key], or [default] when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(key: String, default: ArrayList<T>, remove: Boolean): ArrayList<T> {
        val value = read(null, key, remove)
        return if (value is Collection<*>) ArrayList(value as Collection<T>) else default
    }

    /** The set under [key], or [default] when there is none. */
    @JvmStatic
    fun getSet(key: String, default: Set<*>): Set<*> = read(null, key, false) as? Set<*> ?: default

    /** The value under [key], or null. */
    @JvmStatic
    fun get(key: String): Any? = read(null, key, false)

    /** The value under [key] as T, or null when there is none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String): T? = read(null, key, false) as T?

    /** The list under [key], or [default] when there is none or it is no list; [remove] drops the key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(key: String, default: List<T>, remove: Boolean): List<T> =
        read(null, key, remove) as? List<T> ?: default
}
