/*
 * Describes a native ad layout's view ids for binding, with -1 defaults for the optional ids and
 * the fold height. It also provides static helpers that start or cancel the CTA button animation
 * an AdStyle selects.
 */
package app.nativead

import valtara.ui.AdViewHelper
import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.kk.valtara.config.AdStyle

interface NativeAdLayoutConfig {
    /**
     * 广告的整体布局
     */
    val layoutId: Int

    val mediaContentViewGroupId: Int
        get() = -1

    /**
     *  Call to Action：引导用户采取点击或下载等行动，例如点击下载、立即购买等。
     */
    val ctaButtonId: Int
        get() = -1

    /**
     * 选项内容视图容器的id
     */
    val optionsContentViewGroupId: Int
        get() = -1

    fun getAfterFoldAdHeight(context: Context): Int {
        return -1
    }

    companion object {
        @JvmStatic
        fun playCtaAnimation(
            oid: String,
            parent: FrameLayout,
            adView: MaxNativeAdView,
            style: AdStyle
        ) {
            // The checks are exclusive in this order, so a style enabling both scale and rotate
            // only pulses; with none enabled nothing starts.
            if (style.isCtaOpenScaleAnimation()) {
                AdViewHelper.startPulse(adView.getCallToActionButton())
            } else if (style.isCtaOpenTranslateAnimation()) {
                AdViewHelper.startShake(adView.getCallToActionButton())
            } else if (style.isCtaOpenRotateAnimation()) {
                AdViewHelper.startRotation(adView.getCallToActionButton())
            }
        }

        @JvmStatic
        fun stopCtaAnimation(adView: MaxNativeAdView?) {
            // A null view or a missing CTA button leaves this a no-op.
            adView?.getCallToActionButton()?.let {
                AdViewHelper.cancelAnimation(it)
            }
        }
    }
}
