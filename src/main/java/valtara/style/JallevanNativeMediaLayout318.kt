package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 318 of the native ad: inflates max_native_style_318, which has no advertiser logo view.
 */
class JallevanNativeMediaLayout318 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_318

    companion object {
        fun create() = JallevanNativeMediaLayout318()
    }
}
