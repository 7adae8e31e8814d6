package app.ads.nativead

import android.content.Context
import android.view.View
import android.widget.TextView
import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.NativeAdMediaLayoutH
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Binds a NativeAdMediaLayoutH to NativeAdHolder. All slots are non-null, including the media
 * view, the rlAd info view and the media group.
 */
class NativeAdMediaRelativeHolder(
    binding: NativeAdMediaLayoutH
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
     * Uses the same dimension resource as NativeAdMediaFoldHolder, so both layouts report the same
     * after-fold height. Changing one means deciding about the other.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(
            R.dimen.ad_style_small_ad_height_307,
            context = context
        )
    }

    companion object
}
