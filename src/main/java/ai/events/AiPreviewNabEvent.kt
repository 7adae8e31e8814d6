/*
 * Subclasses BaseNativeAdStrategy and exposes one shared instance, PREVIEW_NAB, with oid
 * ai_preview_nab.
 */
package ai.events

import ad.control.BaseNativeAdStrategy

class AiPreviewNabEvent(
    oid: String
) : BaseNativeAdStrategy(oid) {

    companion object {
        @JvmField
        val PREVIEW_NAB = AiPreviewNabEvent("ai_preview_nab")
    }
}
