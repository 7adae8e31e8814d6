/*
 * Supplies one shared instance of this AdSession2 subclass, built with category_page_enter_i and
 * direct false.
 */
package app.track.event

import ad.control.AdSession2

class CategoryPageEnterEvent(
    oid: String,
    direct: Boolean
) : AdSession2(oid, direct) {
    companion object {
        val INSTANCE =
            CategoryPageEnterEvent("category_page_enter_i", false)
    }
}
