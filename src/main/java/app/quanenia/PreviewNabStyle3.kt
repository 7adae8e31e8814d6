/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by super_preview_nab_style3.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class PreviewNabStyle3(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val previewNabStyle3 = PreviewNabStyle3("super_preview_nab_style3")
    }
}
