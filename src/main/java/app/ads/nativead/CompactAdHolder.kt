package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.Banner225Binding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * The only holder here whose infoView is null alongside the null media slots. Anything reading
 * infoView must treat it as optional.
 */
class CompactAdHolder(binding: Banner225Binding) : NativeAdHolder {
    companion object {

    }
    override val root: NativeAdView = binding.root
    override val adView: NativeAdView = binding.adView
    override val titleView: AppCompatTextView = binding.titleTV
    override val bodyView: AppCompatTextView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView: AppCompatImageView = binding.iconIV
    override val adTagView: AppCompatTextView = binding.adChoice
    /**
     * No info view group is bound for this layout.
     */
    override val infoView: View? = null
    override val mediaGroup: View? = null
    override val mediaView: MediaView? = null

}
