/*
 * Adapts an inflated NativeAdWithMediaBinding to NativeAdHolder, so shared ad code can fill its
 * media view, media group, info area, text, icon and ad tag views. Each view is fetched from the
 * binding once at construction, and later getter calls return those same instances. The media and
 * info getters narrow the interface's nullable returns to non-null types. The after-fold height is
 * looked up from a dimension resource through the caller's context.
 */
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
import app.ads.nativelayout.NativeAdWithMediaBinding
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.kk.valtara.tradplus.R

class NativeAdWithMediaHolder(private val binding: NativeAdWithMediaBinding) : NativeAdHolder {
    private val root = binding.root
    private val adView = binding.adView
    /**
     * The types of mediaView and titleView are inferred from the binding. Because getMediaView and
     * getTitleView declare MediaView and AppCompatTextView, the binding fields must fit those
     * types or this class stops compiling.
     */
    private val mediaView = binding.mediaContent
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
     * Widened to TextView for interface callers.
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
     * The height comes from a shared valtara dimension read through the caller's context, not from
     * measuring this layout.
     */
    override fun getAfterFoldAdHeight(context: Context): Int {
        return AdViewHelper.getDimensionPixelSizeSafe(R.dimen.valtara_common_small_ad_height, context)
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

    override fun getRoot(): NativeAdView {
        return root
    }

    companion object
}
