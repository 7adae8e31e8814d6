package app.ads.nativead

import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdConstraintMediaLayoutI
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Binds a NativeAdConstraintMediaLayoutI to NativeAdHolder with every slot non-null. It does not
 * override getAfterFoldAdHeight, so the interface's implementation applies, unlike the Fold and
 * Relative holders.
 */
class NativeAdMediaConstraintHolder(
    binding: NativeAdConstraintMediaLayoutI
) : NativeAdHolder {
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val mediaView: MediaView = binding.mediaContent
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.rlAd
    override val mediaGroup: View = binding.mediaGroup

    companion object
}
