/*
 * Shared AdSession2 instance for id sd_detail_enter_i, with native false.
 */
package app.stats.event

import ad.control.AdSession2

class SdDetailEnterEvent(oid: String, native: Boolean) : AdSession2(oid, native) {
    companion object {
        val instance = SdDetailEnterEvent("sd_detail_enter_i", false)
    }
}
