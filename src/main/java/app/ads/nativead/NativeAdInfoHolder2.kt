package app.ads.nativead

import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdLayoutF
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Binds a NativeAdLayoutF to NativeAdHolder for a layout with no media slot, so mediaView and
 * mediaGroup are always null.
 */
class NativeAdInfoHolder2(
    binding: NativeAdLayoutF
) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val mediaView: MediaView? = null
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    // Not every variant of this layout contains the info view
    override val infoView: View? = binding.contentLayout
    override val mediaGroup: View? = null

    /**
     * Empty companion object; it lets companion extension functions be declared for this holder.
     */
    companion object
}
