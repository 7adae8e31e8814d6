package wallpaper.log

import ad.control.AdSession2

class DetailExitIn(oid: String, useCdKey: Boolean) : AdSession2(oid, useCdKey) {

    companion object {
        /**
         * Shared session instance, and this one never uses the cd key.
         */
        val EVENT = DetailExitIn("wp_detail_exit_i", false)
    }
}
