/*
 * Holds a fixed false banner flag and an extra map that any holder can change.
 */
package ads.state

class LocalParams {
    val expandCollapsibleBanner = false
    val extra = mutableMapOf<Any, Any>()

    override fun toString(): String = "LocalParams(expandCollapsibleBanner=$expandCollapsibleBanner, extra=$extra)"

    companion object;
}
