package app.ads.nativead

import android.view.View
import android.widget.TextView
import app.ads.nativelayout.NativeAdInfoBinding
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdInfoHolder3(binding: NativeAdInfoBinding) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView = binding.titleTV
    override val bodyView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView = binding.iconIV
    override val adTagView = binding.adChoice
    // Absent in some layout variants, so it may be null
    override val infoView: View? = binding.rlInfo

    /**
     * Only the info row comes from the binding; the media group and media view are always null
     * here.
     */
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
