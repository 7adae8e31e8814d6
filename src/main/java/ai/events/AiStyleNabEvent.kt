/*
 * Subclasses BaseNativeAdStrategy, and its shared NAB instance uses oid ai_style_nab.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiStyleNabEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val NAB = AiStyleNabEvent("ai_style_nab")
    }
}
