/*
 * Shared native-ad strategy instance with the id sd_apply_ba.
 */
package app.stats.event

import ad.control.BaseNativeAdStrategy

class SdApplyBaEvent(oid: String) : BaseNativeAdStrategy(oid){
    companion object {
       val instance = SdApplyBaEvent("sd_apply_ba")
    }
}
