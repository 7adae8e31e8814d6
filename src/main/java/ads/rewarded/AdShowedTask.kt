/*
 * Posted to the main thread when a rewarded ad appears: tells the listener with the show params,
 * then sends a type-1 report to analytics, if a listener is set.
 */
package ads.rewarded

import taltatec.FullscreenAdListener
import ads.admob.AdsUtils
import ads.show.ShowParams
import admob.report.AdmobReport

class AdShowedTask(
    val listener: FullscreenAdListener,
    val ad: RewardedAdWrapper,
    val oid: String,
    val params: ShowParams?
) : Runnable {
    override fun run() {
        listener.onAdShowed(params)
        val report = AdmobReport(
            ad.reportOid,
            1,
            oid,
            ad.attribution,
            null
        )
        AdsUtils.analyticsListener?.logAdShow(report)
    }
}
