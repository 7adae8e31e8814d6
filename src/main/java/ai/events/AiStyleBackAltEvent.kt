/*
 * Subclasses BaseNativeAdStrategy, and BACK_ALT uses oid ai_style_ba, the same oid as BACK and
 * BACK_OTHER.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiStyleBackAltEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val BACK_ALT = AiStyleBackAltEvent("ai_style_ba")
    }
}
