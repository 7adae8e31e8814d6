package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdConstraintMediaLayoutK
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Holder for NativeAdConstraintMediaLayoutK. Every NativeAdHolder slot is filled and none is null.
 */
class NativeAdMediaGroupHolder(binding: NativeAdConstraintMediaLayoutK) : NativeAdHolder {

    override val root: NativeAdView
    override val adView: NativeAdView
    override val mediaView: MediaView
    override val titleView: AppCompatTextView
    override val bodyView: AppCompatTextView
    override val ctaView: TextView
    override val iconView: AppCompatImageView
    override val adTagView: AppCompatTextView
    override val infoView: View
    override val mediaGroup: View

    /**
     * Each val above is assigned exactly once here; leaving one out fails compilation.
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
        // The info view here is the rlAd view.
        infoView = binding.rlAd
        // mediaGroup comes from its own binding field, separate from mediaContent.
        mediaGroup = binding.mediaGroup
    }

    companion object
}
