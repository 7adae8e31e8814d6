package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaButtonBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Holder for a layout with media. It fills mediaView and mediaGroup with non-null views, although
 * NativeAdHolder types them as nullable.
 */
class MediaAdHolder(binding: NativeAdMediaButtonBinding) : NativeAdHolder {
    companion object {

    }
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val mediaView: MediaView = binding.mediaContent
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * Here infoView is the rlAd view, not an infoViewGroup as in the relative layouts.
     */
    override val infoView: View = binding.rlAd
    override val mediaGroup: View = binding.mediaGroup
}
