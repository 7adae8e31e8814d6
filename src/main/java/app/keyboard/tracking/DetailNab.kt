/*
 * Binds BaseNativeAdStrategy to the string "kb_detail_nab" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class DetailNab(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: DetailNab = DetailNab("kb_detail_nab")
    }
}
