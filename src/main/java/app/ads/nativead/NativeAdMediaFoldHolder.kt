package app.ads.nativead

import android.content.Context
import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaLayoutG
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Binds a NativeAdMediaLayoutG to NativeAdHolder. Every slot is non-null, including the media view
 * and its surrounding group.
 */
class NativeAdMediaFoldHolder(
    binding: NativeAdMediaLayoutG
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

    /**
     * Replaces the interface's implementation with a height read from a dimension resource through
     * AdViewHelper. The Context is needed to resolve that resource.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(
            R.dimen.ad_style_small_ad_height_307,
            context = context
        )
    }

    companion object
}
