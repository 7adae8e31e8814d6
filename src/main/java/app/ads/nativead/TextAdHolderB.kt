package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdRelativeCompactBinding

/**
 * Compact relative variant of the text holder; the same seven views must exist in its layout.
 */
class TextAdHolderB(binding: NativeAdRelativeCompactBinding) : NativeAdHolder {
    override val root = binding.root
    override val adView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.infoViewGroup
    /**
     * Media members are always null; this holder exposes no media slot.
     */
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
