/*
 * Adapts an inflated NativeAdMediaDualConstraintBinding to the NativeAdHolder interface by handing
 * back that binding's views, so code that knows only the interface can reach this layout's title,
 * body, call-to-action, icon, ad tag, info area and media slots. No getter here creates or changes
 * a view.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdMediaDualConstraintBinding

class ConstraintMediaAdHolder(private val binding: NativeAdMediaDualConstraintBinding) : NativeAdHolder {
    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * The info slot is served by the layout's rlAd view, unlike the holders that read an
     * infoViewGroup.
     */
    override fun getInfoView(): View = binding.rlAd
    override fun getMediaGroup(): View = binding.mediaGroup
    override fun getMediaView(): MediaView = binding.mediaContent

    companion object
}
