package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 310 of the native ad: inflates max_native_style_310, which has no advertiser logo view.
 */
class JallevanNativeStyle310 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_310
}
