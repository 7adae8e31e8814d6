package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdRelativeBinding

/**
 * Same members as TextAdHolder, but bound to the relative layout's binding, so each id must exist
 * there too.
 */
class TextAdHolderAlt(binding: NativeAdRelativeBinding) : NativeAdHolder {
    override val root = binding.root
    override val adView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.infoViewGroup
    /**
     * Both media members are always null; no media slot is exposed.
     */
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
