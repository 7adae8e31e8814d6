package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeBanner224Binding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * Maps NativeBanner224Binding onto the holder slots. Title, body, CTA, icon, ad tag and info views
 * come from the layout, but it has no media, so the media slots are null.
 */
class InfoAdHolder(binding: NativeBanner224Binding) : NativeAdHolder {
    companion object {

    }
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val mediaView: MediaView? = null
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    override val infoView: View = binding.infoViewGroup
    override val mediaGroup: View? = null
}
