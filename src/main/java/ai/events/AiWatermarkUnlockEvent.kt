/*
 * Subclasses BaseNativeAdStrategy, and its shared WATERMARK_UNLOCK instance uses oid
 * ai_watermark_unlock_na.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiWatermarkUnlockEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val WATERMARK_UNLOCK = AiWatermarkUnlockEvent("ai_watermark_unlock_na")
    }
}
