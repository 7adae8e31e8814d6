/*
 * Binds BaseNativeAdStrategy to the string "kb_download_nab_test2" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class ApplyAdPlacements(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: ApplyAdPlacements = ApplyAdPlacements("kb_download_nab_test2")
    }
}
