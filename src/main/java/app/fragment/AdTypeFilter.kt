/*
 * Holds a shared on/off flag and a mutable list of type codes.
 */
package app.fragment

object AdTypeFilter {
    var enabled: Boolean = false
    val types: ArrayList<Int> = arrayListOf(0, 1, 3)

    fun removeType(type: Int) {
        types.firstOrNull { it == type }?.let { types.remove(it) }
    }
}
