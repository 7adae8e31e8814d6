/*
 * Loads one Jallevan banner view per loadAd call and turns a successful load into a
 * JallevanBannerAd. The view fills the parent's width with the HEIGHT_50 ad size. Its listener
 * resolves the initial attribution from the impression data and sets the revenue before passing
 * the ad to onAdUnitLoaded, and it forwards failures with an error code.
 */
package app.banner2

import ad.attribution.AdAttributionResolver
import taltatec.AdLogger
import ads.request.AdUnitRequest
import ads.request.LoadParams
import android.app.Activity
import android.view.ViewGroup
import biz.jallevan.mobileads.ErrorCode
import biz.jallevan.mobileads.JallevanView
import biz.jallevan.network.ImpressionData
import jallevan.loader.JallevanAdLoader

/**
 * Jallevan Banner 加载器
 *
 * 基于 [JallevanAdLoader]，加载成功后构造 [JallevanBannerAd] 交给 [onAdUnitLoaded]。
 */
class JallevanBannerLoader(
    unit: AdUnitRequest,
    listener: AdLogger,
) : JallevanAdLoader(unit, listener) {

    override fun loadAd(activity: Activity, params: LoadParams?) {
        // LoadParams 未使用
        val view = JallevanView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setAdSize(JallevanView.AdSize.HEIGHT_50)
            setAdUnitId(adUnit.value)
        }

        view.setBannerAdListener(object : JallevanView.BannerAdListener {
            override fun onBannerLoaded(view: JallevanView, impressionData: ImpressionData?) {
                // 根据展示数据生成初始归因
                val attr = AdAttributionResolver.resolveAttribution(impressionData, null)
                JallevanBannerAd(
                    adView = view,
                    oid = oid,
                    adUnit = adUnit,
                    initialAttribution = attr,
                ).apply {
                    // Revenue comes from the impression data's publisher revenue and is null when
                    // there is no impression data.
                    setRevenue(impressionData?.getPublisherRevenue())
                }.also(::onAdUnitLoaded)
            }

            override fun onBannerFailed(view: JallevanView?, ex: ErrorCode?) {
                // Without an ErrorCode the failure is reported as code 200 with a fixed message.
                onAdUnitFailedToLoad(ex?.getIntCode() ?: 200, ex?.toString() ?: "Jallevan Banner ad failed to load")
            }

            override fun onBannerClicked(view: JallevanView?) { }
            override fun onBannerCollapsed(view: JallevanView?) { }
            override fun onBannerExpanded(view: JallevanView?) { }
        })

        // 加载阶段关闭自动刷新
        view.setAutoRefreshEnabled(false)
        // Auto refresh was disabled just before this call so the view loads once; show later
        // decides whether to enable it.
        view.loadAd()
    }
}
