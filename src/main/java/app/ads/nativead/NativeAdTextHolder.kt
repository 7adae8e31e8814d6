/*
 * Connects a text-only native-ad binding to NativeAdHolder, passing its title, body,
 * call-to-action, icon and ad-tag views straight through from the binding.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import app.ads.nativelayout.NativeAdTextBinding
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView

class NativeAdTextHolder(private val binding: NativeAdTextBinding) : NativeAdHolder {

    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getTitleView() = binding.titleTV
    override fun getBodyView() = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView() = binding.iconIV
    override fun getAdTagView() = binding.adChoice

    /**
     * With no info area and no media, these getters return null, so callers are offered only the
     * text, icon and tag views.
     */
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
