package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdMediaDualConstraintBinding

/**
 * Media variant bound to the dual constraint layout; both media members are non-null.
 */
class ConstraintMediaAdHolder(binding: NativeAdMediaDualConstraintBinding) : NativeAdHolder {
    override val root = binding.root
    override val adView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * The info area comes from rlAd here, not infoViewGroup, so this layout needs no view with
     * that id.
     */
    override val infoView: View = binding.rlAd
    override val mediaGroup: View = binding.mediaGroup
    override val mediaView: MediaView = binding.mediaContent

    companion object
}
