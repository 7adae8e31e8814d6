/*
 * Shared AdSession2 instance for id sd_apply_exit_i, with native false.
 */
package app.stats.event

import ad.control.AdSession2

class SdApplyExitEvent(oid: String, native: Boolean) : AdSession2(oid, native) {
    companion object {
        val instance = SdApplyExitEvent("sd_apply_exit_i", false)
    }
}
