/*
 * Shared AdSession2 instance for id sd_detail_exit_i, with native false.
 */
package app.stats.event

import ad.control.AdSession2

class SdDetailExitEvent(oid: String, native: Boolean) : AdSession2(oid, native) {
    companion object {
        val instance = SdDetailExitEvent("sd_detail_exit_i", false)
    }
}
