/*
 * Supplies the style 224 native banner layout, naming its ad options container and the view
 * reported as its CTA button.
 */
package ads.layout

import app.nativead.NativeAdLayoutConfig
import com.ikeyboard.theme.thunder.neon.wolf.R

class MaxNativeBanner224Layout : NativeAdLayoutConfig {

    override val layoutId: Int
        get() = R.layout.max_native_banner_style_224

    override val optionsContentViewGroupId: Int
        get() = R.id.flAdOptions

    override val ctaButtonId: Int
        get() = R.id.jallaTix

    companion object
}
