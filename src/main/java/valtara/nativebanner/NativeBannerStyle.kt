package valtara.nativebanner

import com.ikeyboard.theme.thunder.neon.wolf.R
import app.nativead.NativeAdLayoutConfig

/**
 * Default native banner layout; the options and call-to-action IDs must exist in it.
 */
class NativeBannerStyle : NativeAdLayoutConfig{
   companion object

    override fun getLayoutId() =  R.layout.max_native_banner_style_default

    override fun getOptionsContentViewGroupId() = R.id.flAdOptions

    override fun getCallToActionButtonId() = R.id.jallaTix
}
