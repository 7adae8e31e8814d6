package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdCompactBinding

/**
 * Smallest holder: it binds only root, adView, title, body, CTA, icon and the ad tag.
 */
class MinimalAdHolder(binding: NativeAdCompactBinding) : NativeAdHolder {
    override val root = binding.root
    override val adView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * The info view and both media members are always null, so these three are never supplied
     * here.
     */
    override val infoView: View? = null
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
