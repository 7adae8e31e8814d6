package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 217 of the native banner ad: inflates max_native_banner_style_217, which has no advertiser logo view.
 */
class MaxNativeBannerLayout217 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_banner_style_217
}
