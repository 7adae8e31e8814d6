/*
 * Binds the richest native-ad layout here to NativeAdHolder. Besides the text, icon and ad-tag
 * views, it exposes a MediaView, the group around it and an info view, all typed non-null.
 */
package app.ads.nativead

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ads.nativelayout.NativeAdMediaBinding
import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeAdMediaHolder(private val binding: NativeAdMediaBinding) : NativeAdHolder {

    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getMediaView(): MediaView = binding.mediaContent
    override fun getTitleView() = binding.titleTV
    override fun getBodyView() = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView() = binding.iconIV
    override fun getAdTagView() = binding.adChoice

    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup

    /**
     * Returns the pixel size of a fixed dimension resource resolved against the caller's context.
     * Among these four holders, only this one overrides the after-fold height.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(R.dimen.ad_style_small_ad_height_402, context)
    }

    companion object
}
