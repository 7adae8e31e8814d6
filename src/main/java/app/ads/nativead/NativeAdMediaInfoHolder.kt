package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaLayoutJ
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import android.view.View
import android.widget.TextView

/**
 * Maps NativeAdMediaLayoutJ views onto NativeAdHolder: media and info views present, no media
 * group.
 */
class NativeAdMediaInfoHolder(binding: NativeAdMediaLayoutJ) : NativeAdHolder {

    override val root: NativeAdView
    override val adView: NativeAdView
    override val mediaView: MediaView
    override val titleView: AppCompatTextView
    override val bodyView: AppCompatTextView
    override val ctaView: TextView
    override val iconView: AppCompatImageView
    override val adTagView: AppCompatTextView
    override val infoView: View
    /**
     * Always null, as this layout has no media group view.
     */
    override val mediaGroup: View? = null

    /**
     * Every val above without an initializer must be assigned exactly once here.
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
