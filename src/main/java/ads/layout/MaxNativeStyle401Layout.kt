/*
 * Describes the style 401 native ad layout: its options container, CTA button and media container
 * views, plus a height for placement after the fold.
 */
package ads.layout

import valtara.ui.AdViewHelper
import android.content.Context
import app.nativead.NativeAdLayoutConfig
import com.ikeyboard.theme.thunder.neon.wolf.R

class MaxNativeStyle401Layout : NativeAdLayoutConfig {
    override val layoutId: Int
        get() = R.layout.max_native_style_401

    override val optionsContentViewGroupId: Int
        get() = R.id.flAdOptions

    override val ctaButtonId: Int
        get() = R.id.jallaTix

    override val mediaContentViewGroupId: Int
        get() = R.id.mediaView

    /**
     * The height comes from the 401 small-ad dimension, converted to pixels through AdViewHelper
     * rather than read from resources directly.
     */
    override fun getAfterFoldAdHeight(context: Context): Int =
        AdViewHelper.getDimensionPixelSizeSafe(R.dimen.ad_style_small_ad_height_401,context)

    companion object
}
