package app.ads.nativead

import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdLayoutH
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Binds a NativeAdLayoutH to NativeAdHolder. There is no media slot, so mediaView and mediaGroup
 * are always null.
 */
class NativeAdInfoGroupHolder(
    binding: NativeAdLayoutH
) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val mediaView: MediaView? = null
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * Here the info view is the infoViewGroup container rather than rlAd or contentLayout as in
     * the other holders.
     */
    override val infoView: View = binding.infoViewGroup
    override val mediaGroup: View? = null

    companion object
}
