package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdLayoutK
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Holder for NativeAdLayoutK, which has no media view or media group, so both stay null.
 */
class NativeAdInfoGroupHolder2(binding: NativeAdLayoutK) : NativeAdHolder {

    override val root: NativeAdView
    override val adView: NativeAdView
    override val mediaView: MediaView? = null
    override val titleView: AppCompatTextView
    override val bodyView: AppCompatTextView
    override val ctaView: TextView
    override val iconView: AppCompatImageView
    override val adTagView: AppCompatTextView
    override val infoView: View
    override val mediaGroup: View? = null

    /**
     * Each non-null val above must be set exactly once here.
     */
    init {
        root = binding.root
        adView = binding.adView
        titleView = binding.titleTV
        bodyView = binding.bodyTV
        ctaView = binding.ctaTV
        iconView = binding.iconIV
        adTagView = binding.adChoice
        // The info view is infoViewGroup, not rlAd as in the media layouts.
        infoView = binding.infoViewGroup
    }

    companion object
}
