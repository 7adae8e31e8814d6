/*
 * Exposes an inflated NativeAdRelativeBinding as a NativeAdHolder for a layout with text, icon, ad
 * tag and info views but no media. Each getter hands back the binding's own view on every call,
 * with nothing cached beyond the binding.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdRelativeBinding

class TextAdHolderAlt(private val binding: NativeAdRelativeBinding) : NativeAdHolder {
    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View = binding.infoViewGroup
    /**
     * Media group and MediaView are null, so of the optional slots only the info view is available
     * here.
     */
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
