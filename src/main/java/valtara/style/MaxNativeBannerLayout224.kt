package valtara.style

import com.ikeyboard.theme.thunder.neon.wolf.R
import valtara.view.NativeAdStyle

/**
 * Style 224 of the native banner ad: inflates max_native_banner_style_224, which has no advertiser logo view.
 */
class MaxNativeBannerLayout224 : NativeAdStyle {
    override fun getLayoutId(): Int = R.layout.max_native_banner_style_224

    companion object {
        fun create() = MaxNativeBannerLayout224()
    }
}
