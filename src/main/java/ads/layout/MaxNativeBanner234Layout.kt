/*
 * Supplies the style 234 native banner layout and its CTA button view; the options container falls
 * back to the interface default.
 */
package ads.layout

import app.nativead.NativeAdLayoutConfig
import com.ikeyboard.theme.thunder.neon.wolf.R

class MaxNativeBanner234Layout(): NativeAdLayoutConfig {
    override val layoutId: Int
        get() = R.layout.max_native_banner_style_234

    override val ctaButtonId: Int
        get() = R.id.jallaTix

    companion object
}
