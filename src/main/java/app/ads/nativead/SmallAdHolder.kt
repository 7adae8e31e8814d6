package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdRelativeVariantBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Maps the NativeAdRelativeVariantBinding views onto the NativeAdHolder slots. This layout has no
 * media area, so both media slots stay null.
 */
class SmallAdHolder(binding: NativeAdRelativeVariantBinding) : NativeAdHolder {
    companion object {

    }
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    /**
     * The interface type is nullable, so readers of mediaView and mediaGroup must handle this
     * absence.
     */
    override val mediaView: MediaView? = null
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.infoViewGroup
    override val mediaGroup: View? = null

}
