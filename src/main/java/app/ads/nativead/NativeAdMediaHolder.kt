package app.ads.nativead

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ads.nativelayout.NativeAdMediaBinding
import ads.nativeshow.NativeAdHolder
import valtara.ui.AdViewHelper
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeAdMediaHolder(binding: NativeAdMediaBinding) : NativeAdHolder {

    override val root = binding.root
    override val adView = binding.adView
    /**
     * Non-null here, unlike the text, compact and info holders, which leave the media view null.
     */
    override val mediaView: MediaView = binding.mediaContent
    override val titleView = binding.titleTV
    override val bodyView = binding.bodyTV
    override val ctaView: TextView = binding.ctaTV
    override val iconView = binding.iconIV
    override val adTagView = binding.adChoice

    override val infoView: View = binding.rlAd
    override val mediaGroup: View = binding.mediaGroup

    /**
     * Only this holder reports an after-fold height, read from a fixed dimen resource for the
     * given context.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(R.dimen.ad_style_small_ad_height_402, context)
    }

    companion object
}
