/*
 * Adapts an info-style native-ad binding to NativeAdHolder, returning its title, body,
 * call-to-action, icon and ad-tag views directly from the binding. Unlike the compact holder, it
 * exposes an info view group, but it still has no media area.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import app.ads.nativelayout.NativeAdInfoBinding2
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInfoHolder3(private val binding: NativeAdInfoBinding2) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView() = binding.titleTV
    override fun getBodyView() = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView() = binding.iconIV
    override fun getAdTagView() = binding.adChoice
    // Absent in some layout variants, so it may be null
    override fun getInfoView(): View? = binding.infoViewGroup

    /**
     * Both media getters return null because this layout carries no media content.
     */
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
