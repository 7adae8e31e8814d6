package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 309 of the native ad: inflates max_native_style_309, which has no advertiser logo view.
 */
class JallevanNativeStyle309 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_309
}
