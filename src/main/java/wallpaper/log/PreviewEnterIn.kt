/*
 * Exposes one shared AdSession2, EVENT, keyed wp_preview_enter_i, useCdKey off.
 */
package wallpaper.log

import ad.control.AdSession2

class PreviewEnterIn(oid: String, useCdKey: Boolean) : AdSession2(oid, useCdKey) {

    companion object {
        val EVENT = PreviewEnterIn("wp_preview_enter_i", false)
    }
}
