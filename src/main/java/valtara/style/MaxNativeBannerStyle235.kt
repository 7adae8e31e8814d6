package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 235 of the native banner ad: inflates max_native_banner_style_235, which has no advertiser logo view.
 */
class MaxNativeBannerStyle235 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_banner_style_235
}
