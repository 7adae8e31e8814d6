/*
 * Loads one AppLovin MAX native ad for an ad unit and wraps the result for the rest of the ad
 * code. loadAd picks a layout config by the style's baseId, falling back to a default, and binds
 * it into a MaxNativeAdView. It then starts a MaxNativeAdLoader with an ad-choices placement
 * extra. The loader's listener detaches itself on the first result. It reports either a wrapped ad
 * through onAdUnitLoaded or a code and message through onAdUnitFailedToLoad. The nativeInter flag
 * chooses between two wrapper types.
 */
package app.nativead

import ads.max.MaxAdUtils
import ads.max.NativeAdMissingMessage
import ads.mediation.util.describeError
import ads.mediation.util.resolveAttribution
import ads.model.AdInstance
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.unit.AdLoader
import taltatec.AdLogger
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.config.ValidCodeAnnotation
import com.kk.valtara.max.ad.nativeinter.MaxNativeInterAd

/**
 * 通过max 下载的native ad
 */
internal class MaxNativeAdUnit(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
    private val nativeInter: Boolean
) : AdLoader(request, adUnitListener) {

    /**
     * 得到底层广告的 [MaxNativeAd] 事件，最后在这里进行了包装，得到一个加载成功的 [MaxNativeEmbeddedAd]
     */
    override fun loadAd(activity: Activity, params: LoadParams?) {
        val style = adUnit.adStyle
        val baseId = style.baseId
        val map = MaxAdUtils.adapters
        val listener = MaxAdUtils.secondaryReportListener
        if (listener != null) {
        }
        // layout样式
        var viewConfig = map[baseId.toString()]
        // An unknown baseId does not fail the load: a debug-only error is logged and the default
        // adapter's layout is used instead.
        if (viewConfig == null) {
            if (DebugFlags.enabled) {
                Log.e(
                    "ValtaRa",
                    NativeAdMissingMessage(oid, baseId).invoke() as String
                )
            }
            viewConfig = MaxAdUtils.defaultAdapter
        }
        val viewConfig2 = viewConfig.viewConfig
        // Title, body and icon ids are fixed for every layout; the layout, media container, CTA
        // and options ids come from the chosen config.
        val adView = MaxNativeAdViewBinder.Builder(viewConfig2.layoutId)
            // 设置标题文本视图的 ID
            .setTitleTextViewId(R.id.adHeadline)
            // 设置正文文本视图的 ID
            .setBodyTextViewId(R.id.adBody)
            // 设置图标图像视图的 ID
            .setIconImageViewId(R.id.adIcon)
            // 设置媒体内容视图组的 ID
            .setMediaContentViewGroupId(
                viewConfig2.mediaContentViewGroupId
            )
            // 设置广告的 Call-To-Action 图标 ID
            .setCallToActionButtonId(
                viewConfig2.ctaButtonId
            )
            .setAdvertiserTextViewId(-1)
            .setOptionsContentViewGroupId(viewConfig2.optionsContentViewGroupId)
            .build()
        val appContext = activity.applicationContext
        // This view is handed to loadAd at the end; the callback wraps whichever view AppLovin
        // passes back.
        val nativeAdView = MaxNativeAdView(adView, appContext)
        val loader = MaxNativeAdLoader(adUnit.value, appContext)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The listener is removed on the first result, so this unit reports at most once
                // per loader.
                loader.setNativeAdListener(null)
                if (nativeAdView != null) {
                    // With nativeInter set the result becomes a MaxNativeInterAd, otherwise a
                    // MaxNativeEmbeddedAd. Both keep the view, the loader, the MaxAd, oid, unit
                    // and the attribution resolved from the ad.
                    val adInfo: AdInstance = if (nativeInter) {
                        MaxNativeInterAd(
                            nativeAdView,
                            loader,
                            ad,
                            oid,
                            adUnit,
                            ad.resolveAttribution(null)
                        ).apply {
                            // Each wrapper also receives the layout config and starts not shown or
                            // not expanded, with no media config.
                            impressionTracker = viewConfig2
                            isAdShown = false
                            mediaConfig = null
                        }
                    } else {
                        MaxNativeEmbeddedAd(
                            nativeAdView,
                            loader,
                            ad,
                            oid,
                            adUnit,
                            ad.resolveAttribution(null)
                        ).apply {
                            foldAdHelper = viewConfig2
                            expandMedia = false
                            mediaConfig = null
                        }
                    }
                    // Revenue is copied from the MaxAd before the wrapper is reported as loaded.
                    adInfo.setRevenue(ad.revenue)
                    onAdUnitLoaded(adInfo)
                } else {
                    // A load callback without a view counts as a failure with code 212.
                    onAdUnitFailedToLoad(
                        212,
                        "nativeAdView returned from AppLovin is null!"
                    )
                }

            }

            // The adUnitId argument is ignored; the failure carries AppLovin's error code and a
            // described message.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                loader.setNativeAdListener(null)
                val causeCode = error.code
                val causeMessage = error.describeError()
                onAdUnitFailedToLoad(causeCode, causeMessage)
            }
        })
        loader.also {
            // choiceLocation 无效时使用默认位置 1
            val adChoicePlacement = style.choiceLocation
            // Only a non-null value that ValidCodeAnnotation accepts is forwarded. Because also
            // returns the loader itself, loadAd runs only after this extra is set.
            if (adChoicePlacement != null && ValidCodeAnnotation.isValidCode(adChoicePlacement)) {
                it.setLocalExtraParameter("admob_ad_choices_placement", adChoicePlacement)
            } else {
                it.setLocalExtraParameter("admob_ad_choices_placement", 1)
            }
        }.loadAd(nativeAdView)
    }
}
