/*
 * Supplies the default native banner layout and the view ids of its ad-options container and
 * call-to-action button.
 */
package valtara.nativebanner

import com.ikeyboard.theme.thunder.neon.wolf.R
import app.nativead.NativeAdLayoutConfig

class NativeBannerStyle : NativeAdLayoutConfig {
    override val layoutId: Int
        get() = R.layout.max_native_banner_style_default

    override val optionsContentViewGroupId: Int
        get() = R.id.flAdOptions

    override val ctaButtonId: Int
        get() = R.id.jallaTix

    companion object
}
