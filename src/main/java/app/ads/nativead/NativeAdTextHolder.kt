package app.ads.nativead

import android.view.View
import android.widget.TextView
import app.ads.nativelayout.NativeAdTextBinding
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView

/**
 * Text-only holder: every view comes from the binding except the info row and media, which this
 * layout does not provide.
 */
class NativeAdTextHolder(binding: NativeAdTextBinding) : NativeAdHolder {

    override val root = binding.root
    override val adView = binding.adView
    override val titleView = binding.titleTV
    override val bodyView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView = binding.iconIV
    override val adTagView = binding.adChoice

    /**
     * No info row, media group or media view here, so all three stay null.
     */
    override val infoView: View? = null
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
