/*
 * Binds the MediaNativeAdBindingTall layout to NativeAdHolder and exposes every view slot,
 * including the media view and its surrounding group. In addition to the view getters, it
 * overrides getAfterFoldAdHeight to give a height read from a dimension resource. That height is
 * the only value in this holder that is not a view taken from the binding.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.MediaNativeAdBindingTall
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

class MediaFoldAdHolder(private val binding: MediaNativeAdBindingTall) : NativeAdHolder {
    companion object {

    }
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    /**
     * This getter is non-null because the tall layout always provides mediaContent, and it narrows
     * the nullable type that other holders return.
     */
    override fun getMediaView(): MediaView = binding.mediaContent
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Here the info slot is the rlAd container, the same choice as MediaAdHolder.
     */
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup

    /**
     * Uses ad_style_small_ad_height_400 through AdViewHelper with the caller's context.
     * MediaFoldAltAdHolder reads a different dimension, so changing this resource does not affect
     * that holder.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(R.dimen.ad_style_small_ad_height_400, context = context)
    }
}
