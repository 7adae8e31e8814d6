/*
 * Groups a scope store, insertion-ordered entries and keys, and a volatile closed flag that is
 * visible across threads.
 */
package coroutine.scope

class ScopeRegistry {

    val store = ScopeStore()
    val entries = LinkedHashMap<Any, Any>()
    val keys = LinkedHashSet<Any>()

    @Volatile
    var closed = false

    companion object {

        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
