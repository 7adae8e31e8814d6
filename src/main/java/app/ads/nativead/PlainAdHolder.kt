package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdRelativeButtonlessBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Same slot mapping as SmallAdHolder, but built from NativeAdRelativeButtonlessBinding. That
 * binding still exposes ctaTV, which becomes ctaView.
 */
class PlainAdHolder(binding: NativeAdRelativeButtonlessBinding) : NativeAdHolder {
    companion object {

    }
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    /**
     * No media area, so both media slots are null and readers must cope with that.
     */
    override val mediaView: MediaView? = null
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.infoViewGroup
    override val mediaGroup: View? = null

}
