/*
 * Adapts a Banner225Binding layout to the NativeAdHolder interface, so code that fills native ads
 * can reach this layout's title, body, call-to-action, icon and ad tag views without knowing the
 * layout. The holder keeps only the binding and returns the same inflated views on every call.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.Banner225Binding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class CompactAdHolder(private val binding: Banner225Binding) : NativeAdHolder {
    companion object {

    }
    /**
     * getRoot and getAdView read two separate binding fields, root and adView, both typed
     * NativeAdView.
     */
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    /**
     * This layout has no info group, media group or media view, so these three getters return
     * null.
     */
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null
    override fun getMediaView(): MediaView? = null

}
