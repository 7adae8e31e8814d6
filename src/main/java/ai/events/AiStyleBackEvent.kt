/*
 * Subclasses BaseNativeAdStrategy, and its shared BACK instance uses oid ai_style_ba.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiStyleBackEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val BACK = AiStyleBackEvent("ai_style_ba")
    }
}
