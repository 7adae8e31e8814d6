package ui.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import ads.nativeshow.NativeAdHolder
import databinding.NativeAdBinding

class NativeAdViewHolder(binding: NativeAdBinding) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    /**
     * The ad-choice binding serves as the ad tag view.
     */
    override val adTagView: AppCompatTextView = binding.adChoice
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    /**
     * No info, media or media-group view is supplied here, so anything reading these from a
     * NativeAdHolder must accept null.
     */
    override val infoView: View? = null
    override val mediaView: MediaView? = null
    override val mediaGroup: View? = null

    companion object
}
