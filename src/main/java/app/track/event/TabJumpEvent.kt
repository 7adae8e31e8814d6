/*
 * Supplies one shared instance of this AdSession2 subclass, built with tab_jump_i and direct
 * false.
 */
package app.track.event

import ad.control.AdSession2

class TabJumpEvent(
    oid: String,
    direct: Boolean
) : AdSession2(oid, direct) {
    companion object {
        val INSTANCE = TabJumpEvent("tab_jump_i", false)
    }
}
