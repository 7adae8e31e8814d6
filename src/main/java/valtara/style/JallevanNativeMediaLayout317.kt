package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 317 of the native ad: inflates max_native_style_317, which has no advertiser logo view.
 */
class JallevanNativeMediaLayout317 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_style_317

    companion object {
        fun create() = JallevanNativeMediaLayout317()
    }
}
