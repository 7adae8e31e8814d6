/*
 * Exposes one shared AdSession2, EVENT, keyed wp_apply_exit_i without cd key.
 */
package wallpaper.log

import ad.control.AdSession2

class ApplyExitIn(oid: String, useCdKey: Boolean) : AdSession2(oid, useCdKey) {

    companion object {
        val EVENT = ApplyExitIn("wp_apply_exit_i", false)
    }
}
