/*
 * Maps an inflated NativeAdMediaConstraintBinding onto NativeAdHolder so callers of the interface
 * get this layout's text, icon, ad tag, info and media views. Every getter reads a binding
 * property directly, so the views stay owned by the binding and no state is kept beyond it.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdMediaConstraintBinding

class MediaAdHolderConstraint(private val binding: NativeAdMediaConstraintBinding) : NativeAdHolder {
    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * Unlike the two other media holders, the info slot here is the layout's infoViewGroup rather
     * than rlAd.
     */
    override fun getInfoView(): View = binding.infoViewGroup
    override fun getMediaGroup(): View = binding.mediaGroup
    override fun getMediaView(): MediaView = binding.mediaContent

    companion object
}
