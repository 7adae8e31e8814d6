/*
 * Subclasses BaseNativeAdStrategy and exposes one shared instance, GENERATING, with oid
 * ai_generating_nab.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiGeneratingNabEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val GENERATING = AiGeneratingNabEvent("ai_generating_nab")
    }
}
