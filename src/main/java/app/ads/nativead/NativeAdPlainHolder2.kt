package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdPriceLayoutJ
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Holder for NativeAdPriceLayoutJ: text, icon, CTA and ad tag views only.
 */
class NativeAdPlainHolder2(binding: NativeAdPriceLayoutJ) : NativeAdHolder {

    override val root: NativeAdView
    override val adView: NativeAdView
    /**
     * Media, info and media group are always null, so callers must handle their absence.
     */
    override val mediaView: MediaView? = null
    override val titleView: AppCompatTextView
    override val bodyView: AppCompatTextView
    override val ctaView: TextView
    override val iconView: AppCompatImageView
    override val adTagView: AppCompatTextView
    override val infoView: View? = null
    override val mediaGroup: View? = null

    /**
     * Each non-null val declared above must be assigned exactly once here.
     */
    init {
        root = binding.root
        adView = binding.adView
        titleView = binding.titleTV
        bodyView = binding.bodyTV
        ctaView = binding.ctaTV
        iconView = binding.iconIV
        adTagView = binding.adChoice
    }

    companion object
}
