package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 313 of the native ad: inflates max_native_style_313, which has no advertiser logo view.
 */
class JallevanNativeStyle313 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_313
}
