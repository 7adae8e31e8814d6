/*
 * Subclasses BaseNativeAdStrategy, and its shared BACK_OTHER instance also uses oid ai_style_ba.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiStyleBackOtherEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val BACK_OTHER = AiStyleBackOtherEvent("ai_style_ba")
    }
}
