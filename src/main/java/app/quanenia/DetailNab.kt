/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by super_detail_nab.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class DetailNab(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val detailNab = DetailNab("super_detail_nab")
    }
}
