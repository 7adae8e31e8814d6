/*
 * Maps a NativeAdMediaLayoutH binding onto NativeAdHolder, exposing its media view, media group,
 * info view and text widgets to shared ad code. Like the fold holder, it overrides the after-fold
 * height with the same small-ad dimension, so the two media layouts report matching heights when
 * asked for that value.
 */
package app.ads.nativead

import android.content.Context
import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaLayoutH
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeAdMediaRelativeHolder(
    private val binding: NativeAdMediaLayoutH
) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getMediaView(): MediaView = binding.mediaContent
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup

    /**
     * Uses the same ad_style_small_ad_height_307 resource as NativeAdMediaFoldHolder and converts
     * it to pixels through AdViewHelper with the given context. Changing one holder's height
     * without the other would make these two media layouts report different after-fold heights.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(
            R.dimen.ad_style_small_ad_height_307,
            context = context
        )
    }

    companion object
}
