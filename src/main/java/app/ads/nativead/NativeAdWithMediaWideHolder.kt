package app.ads.nativead

import valtara.ui.AdViewHelper
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ads.nativeshow.NativeAdHolder
import app.ads.nativelayout.NativeAdMediaLayoutF
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Media holder bound to NativeAdMediaLayoutF. Views are read once at construction, so
 * every getter returns the same instance.
 */
class NativeAdWithMediaWideHolder(private val binding: NativeAdMediaLayoutF) : NativeAdHolder {
    private val root: NativeAdView = binding.root
    private val adView = binding.adView
    private val mediaView: MediaView = binding.mediaContent
    private val titleView = binding.titleTV
    private val bodyView: AppCompatTextView = binding.bodyTV
    private val ctaView: AppCompatTextView = binding.ctaTV
    private val iconView: AppCompatImageView = binding.iconIV
    private val adTagView: AppCompatTextView = binding.adChoice
    private val infoView: RelativeLayout = binding.rlAd
    private val mediaGroup: FrameLayout = binding.mediaGroup
    override fun getAdView(): NativeAdView {
        return adView
    }

    override fun getTitleView(): AppCompatTextView {
        return titleView
    }

    /**
     * The field is an AppCompatTextView, but callers only see the TextView type.
     */
    override fun getCtaView(): TextView {
        return ctaView
    }

    override fun getBodyView(): AppCompatTextView {
        return bodyView
    }

    override fun getAdTagView(): AppCompatTextView {
        return adTagView
    }

    /**
     * Unlike the other media holders, this reads its own dimension from the app's R class rather
     * than the shared valtara one. Changing the shared value leaves this height untouched.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(R.dimen.ad_style_small_ad_height_307, context)
    }

    override fun getIconView(): AppCompatImageView {
        return iconView
    }

    override fun getInfoView(): View {
        return infoView
    }

    override fun getMediaGroup(): View {
        return mediaGroup
    }

    override fun getMediaView(): MediaView {
        return mediaView
    }

    /**
     * Returns the binding root, not adView. Both getters are typed NativeAdView.
     */
    override fun getRoot(): NativeAdView {
        return root
    }

    companion object
}
