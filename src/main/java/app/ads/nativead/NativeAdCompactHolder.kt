package app.ads.nativead

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdCompactBinding
import ads.nativeshow.NativeAdHolder
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdCompactHolder(binding: NativeAdCompactBinding) : NativeAdHolder {

    /**
     * Explicit NativeAdView types make a binding type change fail at compile time, not at runtime.
     */
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice

    /**
     * Compact layout has no info row or media, so these stay null.
     */
    override val infoView: View? = null
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

    companion object
}
