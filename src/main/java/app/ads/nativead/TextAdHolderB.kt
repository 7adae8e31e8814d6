/*
 * Adapts an inflated NativeAdRelativeCompactBinding to NativeAdHolder, returning its title, body,
 * call-to-action, icon, ad tag and info views. It follows the same mapping as TextAdHolderAlt,
 * reading each view from the binding when asked.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdRelativeCompactBinding

class TextAdHolderB(private val binding: NativeAdRelativeCompactBinding) : NativeAdHolder {
    override fun getRoot() = binding.root
    override fun getAdView() = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View = binding.infoViewGroup
    /**
     * No media is offered, so both media getters return null while the info view still comes from
     * infoViewGroup.
     */
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
