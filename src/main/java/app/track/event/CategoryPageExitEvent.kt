/*
 * Supplies one shared instance of this AdSession2 subclass, built with category_page_exit_i and
 * direct false.
 */
package app.track.event

import ad.control.AdSession2

class CategoryPageExitEvent(
    oid: String,
    direct: Boolean
) : AdSession2(oid, direct) {
    companion object {
        val INSTANCE = CategoryPageExitEvent("category_page_exit_i", false)
    }
}
