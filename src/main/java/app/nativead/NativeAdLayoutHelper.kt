/*
 * Applies an AdStyle to a bound MaxNativeAdView and adjusts its media area. apply styles each part
 * of the view that exists and schedules the blur view. When a valid aspect ratio and a media view
 * are available, it also attaches a MediaAspectRatioAdapter to the media container. setAdHeight
 * collapses the media container and resizes the whole view when the ad is folded. The flags,
 * adHeight and mediaListener hold per-view state, and this helper instance is handed to each
 * adapter it creates.
 */
package app.nativead

import valtara.ui.AdStyleApplier
import valtara.ui.DebugFlags
import ai.velvovo.ViewTaskRunnable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.callbacks2.ThunkSupplier
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.config.AdStyle
import com.kk.valtara.widget.blur.AdBlurDrawableView
import kotlin.math.abs

internal class NativeAdLayoutHelper(val adView: MaxNativeAdView) {

    /**
     * 是否修改了媒体布局
     */
    var mediaLayoutFixed = false

    var layoutAdjusted = false

    var adHeight = 0

    var mediaListener: MaxNativeEmbeddedAd.ShowContext? = null

    companion object {
        /**
         * 返回广告的宽高比例
         */
        @JvmStatic
        fun getAspectRatio(drawable: Drawable?): Float? {
            // Both intrinsic sizes must be positive, so a drawable reporting -1 for an unknown
            // size yields null; for 1200 by 628 the ratio is about 1.91.
            if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                val aspectRatio =
                    drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                if (isValidAspectRatio(aspectRatio)) {
                    return aspectRatio
                }
            }
            return null
        }

        @JvmStatic
        fun isValidAspectRatio(aspectRatio: Float): Boolean {
            // Rejects zero, negatives and infinity, and also NaN, since NaN fails both
            // comparisons.
            return abs(aspectRatio) <= Float.MAX_VALUE && aspectRatio > 0f
        }
    }

    /**
     *  修改广告样式,具体修改自适应
     */
    fun apply(
        style: AdStyle,
        shouldBlur: Boolean,
        nativeAd: MaxNativeAd?,
        aspectRatio: Float?
    ) {
        // 大背景样式
        adView.getMainView()?.let { AdStyleApplier.applyBackgroundStyle(style, it) }
        // 文本背景
        adView.findViewById<View>(R.id.infoViewGroup)?.let { AdStyleApplier.applyInfoBackground(style, it) }
        // 媒体内容背景
        val mediaContentViewGroup = adView.getMediaContentViewGroup()
        // Media background, the aspect-ratio adapter and the blur all need this container, so none
        // of them runs without it.
        if (mediaContentViewGroup != null) {
            AdStyleApplier.applyMediaBackground(style, mediaContentViewGroup, null)
            // 需要修改宽高比例
            if (aspectRatio != null && isValidAspectRatio(aspectRatio) && mediaContentViewGroup is FrameLayout && nativeAd != null) {
                val mediaView = nativeAd.getMediaView()
                if (mediaView != null) {
                    // A failure while attaching is caught here and only logged when DebugFlags is
                    // on, so styling continues.
                    try {
                        mediaContentViewGroup.addOnLayoutChangeListener(
                            MediaAspectRatioAdapter(
                                this@NativeAdLayoutHelper,
                                mediaView,
                                nativeAd,
                                aspectRatio
                            )
                        )
                    } catch (th: Exception) {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "ValtaRa",
                                ThunkSupplier(th, 2).invoke() as String
                            )
                        }
                    }
                }
            }
            // 模糊处理
            val blurView = adView.findViewById<AdBlurDrawableView>(R.id.blurMediaView)
            // Blur needs both the flag and the view: radius 50 is set now, and the runnable is
            // posted on the container to run after 1000 ms.
            if (shouldBlur && blurView != null) {
                blurView.radius = 50
                mediaContentViewGroup.postDelayed(ViewTaskRunnable(2, blurView, mediaContentViewGroup), 1000)
            }
        }
        // AD标签
        val tagView = adView.findViewById<TextView>(R.id.tagAdView)
        if (tagView != null) {
            AdStyleApplier.applyTagStyle(style, tagView)
        }
        // 标题字体
        adView.getTitleTextView()?.let { AdStyleApplier.applyTitleStyle(style, it) }
        // 描述字体
        adView.getBodyTextView()?.let { AdStyleApplier.applyDescStyle(style, it) }
        // CallAction
        val callActionView: TextView? = adView.getCallToActionButton()
        if (callActionView != null) {
            AdStyleApplier.applyCtaStyle(style, callActionView)
            // The CTA text is replaced only when the style asks for it; otherwise the ad's own
            // text stays.
            if (style.isChangeCtaTextContent()) {
                callActionView.text = style.ctaText
            }
        }
    }

    /**
     * 折叠广告的时候会调用
     */
    fun setAdHeight(height: Int) {
        // The media container's height is set to 0 first so it takes no space; then the whole ad
        // view gets the given height.
        adView.getMediaContentViewGroup()?.let {
            it.layoutParams = it.layoutParams.apply {
                this.height = 0
            }
        }
        adView.layoutParams = adView.layoutParams.apply {
            this.height = height
        }
    }
}
