package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 206 of the native banner ad: inflates max_native_banner_style_206, which has no advertiser logo view.
 */
class MaxNativeBannerStyle206 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_banner_style_206
}
