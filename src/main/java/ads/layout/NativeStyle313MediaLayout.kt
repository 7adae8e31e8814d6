package ads.layout

import com.ikeyboard.theme.thunder.neon.wolf.R
import app.nativead.NativeAdLayoutConfig

/**
 * Native style 313 with its media view group.
 */
class NativeStyle313MediaLayout : NativeAdLayoutConfig {
    override val layoutId: Int
        get() = R.layout.max_native_style_313

    override val optionsContentViewGroupId: Int
        get() = R.id.flAdOptions

    override val ctaButtonId: Int
        get() = R.id.jallaTix

    override val mediaContentViewGroupId: Int
        get() = R.id.mediaView
}
