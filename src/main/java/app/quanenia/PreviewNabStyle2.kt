/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by super_preview_nab_style2.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class PreviewNabStyle2(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val previewNabStyle2 = PreviewNabStyle2("super_preview_nab_style2")
    }
}
