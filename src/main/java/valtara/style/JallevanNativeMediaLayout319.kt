package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 319 of the native ad: inflates max_native_style_319, which has no advertiser logo view.
 */
class JallevanNativeMediaLayout319 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_319

    companion object {
        fun create() = JallevanNativeMediaLayout319()
    }
}
