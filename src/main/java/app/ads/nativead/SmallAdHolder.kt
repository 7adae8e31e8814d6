/*
 * Connects a NativeAdRelativeVariantBinding layout to NativeAdHolder, so ad-filling code can set
 * the title, body, call-to-action, icon and ad tag through one interface. The holder's only state
 * is the binding, so every getter returns the same inflated view each time it is called.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdRelativeVariantBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class SmallAdHolder(private val binding: NativeAdRelativeVariantBinding) : NativeAdHolder {
    companion object {

    }
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    /**
     * The layout has no media view or media group, so both getters return null.
     */
    override fun getMediaView(): MediaView? = null
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * The info slot is taken from infoViewGroup, the same field name used by PlainAdHolder and
     * InfoAdHolder.
     */
    override fun getInfoView(): View = binding.infoViewGroup
    override fun getMediaGroup(): View? = null

}
