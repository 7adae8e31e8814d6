/*
 * Connects a NativeAdRelativeButtonlessBinding layout to NativeAdHolder, so ad-filling code can
 * set the text, icon and ad tag without knowing the layout. The holder stores only the binding,
 * and each getter returns the same inflated view on every call.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdRelativeButtonlessBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class PlainAdHolder(private val binding: NativeAdRelativeButtonlessBinding) : NativeAdHolder {
    companion object {

    }
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    /**
     * These getters return the binding's titleTV, bodyTV and ctaTV views, the same field names
     * used by the other holders.
     */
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
     * The info slot comes from infoViewGroup, as in InfoAdHolder.
     */
    override fun getInfoView(): View = binding.infoViewGroup
    override fun getMediaGroup(): View? = null

}
