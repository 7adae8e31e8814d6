package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdMediaConstraintBinding

/**
 * Media variant: unlike the text holders, it fills both media members from the binding.
 */
class MediaAdHolderConstraint(binding: NativeAdMediaConstraintBinding) : NativeAdHolder {
    override val root = binding.root
    override val adView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.infoViewGroup
    /**
     * Declaring these as non-null narrows the interface's nullable types, so code holding this
     * class directly needs no null checks.
     */
    override val mediaGroup: View = binding.mediaGroup
    override val mediaView: MediaView = binding.mediaContent

    companion object
}
