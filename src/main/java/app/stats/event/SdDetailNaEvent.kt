/*
 * Shared native-ad strategy instance with the id sd_detail_na.
 */
package app.stats.event

import ad.control.BaseNativeAdStrategy

class SdDetailNaEvent(oid: String) : BaseNativeAdStrategy(oid){
    companion object {
       val instance = SdDetailNaEvent("sd_detail_na")
    }
}
