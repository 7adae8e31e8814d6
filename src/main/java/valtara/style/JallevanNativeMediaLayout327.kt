package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 327 of the native ad: inflates max_native_style_327, which has no advertiser logo view.
 */
class JallevanNativeMediaLayout327 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_327
}
