/*
 * Exposes the views of a NativeAdConstraintMediaLayoutL binding through NativeAdHolder, including
 * a media view and a media group. Unlike the holders for layouts without media, every getter here
 * returns a non-null view. The getters for media, info view and media group are declared nullable
 * in other holders, so these overrides narrow the type. All references are read once in init and
 * then returned unchanged by the getters.
 */
package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdConstraintMediaLayoutL
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdMediaGroupAltHolder(private val binding: NativeAdConstraintMediaLayoutL) : NativeAdHolder {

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
     * The mediaView comes from the binding's mediaContent and the infoView from rlAd, not from an
     * infoViewGroup as in the info-group holders. If the layout renames either view, only these
     * assignments need to change.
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
