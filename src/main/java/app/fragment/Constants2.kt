/*
 * Holds one shared Sentinel; Sentinel has no equals, so it compares by identity.
 */
package app.fragment

object Constants2 {
    val EMPTY: Sentinel = Sentinel()
}
