/*
 * Subclasses BaseNativeAdStrategy and exposes one shared instance, FINISH_NAB, with oid
 * ai_finish_nab.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiFinishNabEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val FINISH_NAB = AiFinishNabEvent("ai_finish_nab")
    }
}
