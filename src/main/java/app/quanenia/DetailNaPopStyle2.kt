/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by super_detail_na_popstyle2 for Java
 * callers.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class DetailNaPopStyle2(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val detailNaPopStyle2 = DetailNaPopStyle2("super_detail_na_popstyle2")
    }
}
