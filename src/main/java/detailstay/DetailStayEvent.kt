package detailstay

import ad.control.AdSession2

/**
 * Interstitial placement of the keyboard detail page, preloaded with the other shared ads while
 * the user stays on the detail page.
 */
class DetailStayEvent(
    oid: String,
    direct: Boolean
) : AdSession2(oid, direct) {
    companion object {
        /**
         * Single shared instance with id "kb_detail_stay_i" and direct false.
         */
        val INSTANCE = DetailStayEvent("kb_detail_stay_i", false)
    }
}
