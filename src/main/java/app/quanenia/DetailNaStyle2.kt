/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by super_detail_na_style2 to Java.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class DetailNaStyle2(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val detailNaStyle2 = DetailNaStyle2("super_detail_na_style2")
    }
}
