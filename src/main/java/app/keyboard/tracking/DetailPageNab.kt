/*
 * Binds BaseNativeAdStrategy to "kb_detailpage_nab"; DetailEventHelper loads it when from is 4.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class DetailPageNab(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: DetailPageNab = DetailPageNab("kb_detailpage_nab")
    }
}
