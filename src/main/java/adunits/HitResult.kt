package adunits

import ad.control.BaseNativeAdStrategy

/** Native ad placements of the britenix popups, each with the strategy that loads and shows it. */
enum class HitResult(val strategy: BaseNativeAdStrategy) {
    /** The native ad of the britenix preview popup. */
    BritenixPreview(BaseNativeAdStrategy("britenix_preview_nab"))
}
