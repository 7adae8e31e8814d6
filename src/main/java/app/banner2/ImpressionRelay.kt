/*
 * Receives impression callbacks for a banner and defers all handling to the main thread.
 */
package app.banner2

import app.valtara.ValtaRaSdk
import biz.jallevan.network.ImpressionData
import biz.jallevan.network.ImpressionListener

/**
 * 收益监听回调：接收展示事件后交给 [ValtaRaSdk.postToMain] 更新归因
 *  - 先校验 adUnitId 匹配
 *  - 调用 [ad.attribution.AdAttributionResolver.resolveAttribution] 归因，并刷新
 *    [JallevanBannerAd] 的归因
 *  - 把最新归因上报到 [app.ads.jallevan.AdReportRegistry]
 */
class ImpressionRelay(
    val banner: JallevanBannerAd,
) : ImpressionListener {

    /**
     * Nothing is filtered here: the ad-unit and destroyed checks run later in
     * AttributionUpdateTask, so a callback for any unit still posts a task.
     */
    override fun onImpression(adUnitId: String, impressionData: ImpressionData?) {
        ValtaRaSdk.postToMain(
            AttributionUpdateTask(
                banner = banner,
                reportedAdUnitId = adUnitId,
                impressionData = impressionData,
            ),
        )
    }
}
