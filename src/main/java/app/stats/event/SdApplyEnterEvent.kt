/*
 * Shared AdSession2 instance for id sd_apply_enter_i, with native false.
 */
package app.stats.event

import ad.control.AdSession2

class SdApplyEnterEvent(oid: String, native: Boolean) : AdSession2(oid, native){
    companion object {
       val instance = SdApplyEnterEvent("sd_apply_enter_i", false)
    }
}
