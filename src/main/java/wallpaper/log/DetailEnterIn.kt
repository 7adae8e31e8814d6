/*
 * Exposes one shared AdSession2, EVENT, keyed wp_detail_enter_i, useCdKey false.
 */
package wallpaper.log

import ad.control.AdSession2

class DetailEnterIn(oid: String, useCdKey: Boolean) : AdSession2(oid, useCdKey) {

    companion object {
        val EVENT = DetailEnterIn("wp_detail_enter_i", false)
    }
}
