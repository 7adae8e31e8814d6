/*
 * Subclasses OidAd, and its shared WATERMARK instance uses oid ai_watermark_rw.
 */
package ai.events

import ad.control.OidAd

class AiWatermarkRwEvent(
    oid: String
) : OidAd(oid) {

    companion object {
        @JvmField
        val WATERMARK = AiWatermarkRwEvent("ai_watermark_rw")
    }
}
