/*
 * Adapts a NativeAdPriceLayoutI binding to NativeAdHolder, so shared ad-rendering code can reach
 * this layout's ad view, title, body, CTA, icon and ad tag without knowing the layout type. Each
 * getter simply returns a view held by the binding.
 */
package app.ads.nativead

import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdPriceLayoutI
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdBasicHolder(
    private val binding: NativeAdPriceLayoutI
) : NativeAdHolder {
    override fun getRoot(): NativeAdView = binding.root
    override fun getAdView(): NativeAdView = binding.adView
    /**
     * This layout has no media view, and the info view and media group below are null too, so
     * callers must handle these absent views.
     */
    override fun getMediaView(): MediaView? = null
    override fun getTitleView(): AppCompatTextView = binding.titleTV
    override fun getBodyView(): AppCompatTextView = binding.bodyTV
    override fun getCtaView(): TextView = binding.ctaTV
    override fun getIconView(): AppCompatImageView = binding.iconIV
    override fun getAdTagView(): AppCompatTextView = binding.adChoice
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null

    companion object
}
