/*
 * Runs on the main thread after an impression callback. It refreshes a banner's attribution from
 * the reported impression data, then sends an analytics report that carries that attribution.
 */
package app.banner2

import ad.attribution.AdAttributionResolver
import app.ads.jallevan.AdReportRegistry
import app.jallevan.report.JallevanReport
import biz.jallevan.network.ImpressionData

/** 主线程归因更新任务：在收益回调时校验 adUnitId 后刷新归因 */
class AttributionUpdateTask(
    val banner: JallevanBannerAd,
    val reportedAdUnitId: String,
    val impressionData: ImpressionData?,
) : Runnable {

    override fun run() {
        // Impressions for another ad unit, or for a banner already destroyed, are ignored.
        if (reportedAdUnitId != banner.adUnit.value) return
        if (banner.destroyed) return

        // The banner's current attribution is passed to the resolver as the fallback.
        val attr = AdAttributionResolver.resolveAttribution(
            impressionData = impressionData,
            fallback = banner.attribution,
        )
        banner.updateAttribution(attr)

        AdReportRegistry.sendAnalyticsReport(
            JallevanReport(
                oid = banner.reportOid,
                adFormat = banner.adFormat,
                adUnit = banner.adUnit,
                impression = impressionData,
                attribution = attr,
            ),
        )
    }
}
