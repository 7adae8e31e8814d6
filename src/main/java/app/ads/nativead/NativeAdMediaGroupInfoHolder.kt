package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdConstraintMediaLayoutM
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Holder for NativeAdConstraintMediaLayoutM. All slots are filled, including the media group.
 */
class NativeAdMediaGroupInfoHolder(binding: NativeAdConstraintMediaLayoutM) : NativeAdHolder {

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
     * Each val above must be assigned exactly once here.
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
        // Unlike the K and L media layouts, the info view here is infoViewGroup, not rlAd.
        infoView = binding.infoViewGroup
        mediaGroup = binding.mediaGroup
    }

    companion object
}
