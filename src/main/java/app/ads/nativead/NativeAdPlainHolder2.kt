/*
 * Wraps a NativeAdPriceLayoutJ binding as the most minimal NativeAdHolder in this package. It
 * provides the root, ad view, title, body, call-to-action, icon and ad tag views. The media view,
 * info view and media group getters all return null. The remaining references are read once from
 * the binding in init and then returned unchanged by the getters.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdPriceLayoutJ
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdPlainHolder2(private val binding: NativeAdPriceLayoutJ) : NativeAdHolder {

    private val root: NativeAdView

    override fun getRoot(): NativeAdView = root
    private val adView: NativeAdView
    override fun getAdView(): NativeAdView = adView
    override fun getMediaView(): MediaView? = null
    private val titleView: AppCompatTextView
    override fun getTitleView(): AppCompatTextView = titleView
    private val bodyView: AppCompatTextView
    override fun getBodyView(): AppCompatTextView = bodyView
    private val ctaView: TextView
    override fun getCtaView(): TextView = ctaView
    private val iconView: AppCompatImageView
    override fun getIconView(): AppCompatImageView = iconView
    private val adTagView: AppCompatTextView
    override fun getAdTagView(): AppCompatTextView = adTagView
    override fun getInfoView(): View? = null
    override fun getMediaGroup(): View? = null

    /**
     * Seven views are captured here, and the adChoice view serves as the ad tag. Because
     * getInfoView returns null for this layout, any code that toggles or fills an info view must
     * skip this holder.
     */
    init {
        root = binding.root
        adView = binding.adView
        titleView = binding.titleTV
        bodyView = binding.bodyTV
        ctaView = binding.ctaTV
        iconView = binding.iconIV
        adTagView = binding.adChoice
    }

    companion object
}
