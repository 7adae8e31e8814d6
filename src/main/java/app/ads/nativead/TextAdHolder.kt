/*
 * Presents an inflated NativeAdLayoutM through NativeAdHolder, giving access to its title, body,
 * call-to-action, icon, ad tag and info views. It carries no media slots, and each getter reads
 * straight from the wrapped binding.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdLayoutM

class TextAdHolder(private val binding: NativeAdLayoutM) : NativeAdHolder {
    /**
     * The root is read from the binding's rootView property, where the other holders read root.
     */
    override fun getRoot() = binding.rootView
    override fun getAdView() = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View = binding.infoViewGroup
    /**
     * Both media getters return null because this holder exposes no media group or MediaView.
     */
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

    companion object
}
