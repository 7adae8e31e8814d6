package ads.layout

import com.ikeyboard.theme.thunder.neon.wolf.R
import app.nativead.NativeAdLayoutConfig

/**
 * Native banner style 201; it has no media view group, so the interface default applies.
 */
class NativeBannerStyle201Layout : NativeAdLayoutConfig {
    override val layoutId: Int
        get() = R.layout.max_native_banner_style_201

    override val optionsContentViewGroupId: Int
        get() = R.id.flAdOptions

    override val ctaButtonId: Int
        get() = R.id.jallaTix
}
