/*
 * Wraps a NativeAdConstraintMediaLayoutK binding as a NativeAdHolder. Every getter returns a
 * non-null view, including the media view, info view and media group. The constructor pulls each
 * view from the binding once in init, and the getters only return those stored references. The
 * field mapping matches the L-layout media-group holder.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdConstraintMediaLayoutK
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdMediaGroupHolder(private val binding: NativeAdConstraintMediaLayoutK) : NativeAdHolder {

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
    private val mediaGroup: View
    override fun getMediaGroup(): View = mediaGroup

    /**
     * The info view is rlAd and the media view is mediaContent. getMediaGroup returns the separate
     * mediaGroup view, so callers get both the media view and the view that groups it. The ad tag
     * is the adChoice view.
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
        mediaGroup = binding.mediaGroup
    }

    companion object
}
