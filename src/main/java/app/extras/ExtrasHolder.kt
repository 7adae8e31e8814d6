/*
 * Declares a key-value store for extra values, with bulk and typed access.
 */
package app.extras

interface ExtrasHolder {

    fun putAll(dataMap: Map<String, Any>)

    fun setExtra(value: Any?, key: String)

    fun getExtras(): Map<String, Any>

    fun <E : Any?> getExtra(key: String): E?

    companion object
}
