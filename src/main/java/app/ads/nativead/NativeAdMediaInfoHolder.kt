/*
 * Adapts a NativeAdMediaLayoutJ binding to NativeAdHolder. This layout has a media view, taken
 * from mediaContent, but no separate media group, so getMediaGroup returns null while getMediaView
 * does not. The info view comes from rlAd. All references are copied from the binding once in
 * init, and the getters then return those fields.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaLayoutJ
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import android.view.View
import android.widget.TextView

class NativeAdMediaInfoHolder(private val binding: NativeAdMediaLayoutJ) : NativeAdHolder {

    private val root: NativeAdView

    override fun getRoot(): NativeAdView = root
    private val adView: NativeAdView
    override fun getAdView(): NativeAdView = adView
    private val mediaView: MediaView
    override fun getMediaView(): MediaView = mediaView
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
    private val infoView: View
    override fun getInfoView(): View = infoView
    override fun getMediaGroup(): View? = null

    /**
     * Only eight views are read here. There is no mediaGroup field, which is why its getter
     * returns null, so a caller that needs a group around the media view has to check for null
     * before using it.
     */
    init {
        root = binding.root
        adView = binding.adView
        mediaView = binding.mediaContent
        titleView = binding.titleTV
        bodyView = binding.bodyTV
        ctaView = binding.ctaTV
        iconView = binding.iconIV
        adTagView = binding.adChoice
        infoView = binding.rlAd
    }

    companion object
}
