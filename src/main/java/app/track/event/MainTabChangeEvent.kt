/*
 * Supplies one shared instance of this AdSession2 subclass, built with main_tab_change_i and
 * direct false.
 */
package app.track.event

import ad.control.AdSession2

class MainTabChangeEvent(
    oid: String,
    direct: Boolean
) : AdSession2(oid, direct) {
    companion object {
        val INSTANCE = MainTabChangeEvent("main_tab_change_i", false)
    }
}
