package app.ads.nativead

import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.nativelayout.MediaNativeAdBindingWide
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Media holder built from the wide binding. Its slot mapping matches MediaFoldAdHolder, so layouts
 * must keep the same view ids.
 */
class MediaFoldAltAdHolder(binding: MediaNativeAdBindingWide) : NativeAdHolder {
    companion object {

    }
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
     * Returns a pixel size from ad_style_small_ad_height_401 via the given context. Editing that
     * dimen changes only this wide holder, not MediaFoldAdHolder, which uses the _400 dimen.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(R.dimen.ad_style_small_ad_height_401, context = context)
    }
}
