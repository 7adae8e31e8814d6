/*
 * Posted by RewardBridge when the user earns a reward: notifies the listener, then logs a type-1
 * report through logAdLoad, if an analytics listener is set.
 */
package ads.rewarded

import taltatec.FullscreenAdListener
import ads.admob.AdsUtils
import admob.report.AdmobReport

class RewardEarnedTask(
    val listener: FullscreenAdListener,
    val ad: RewardedAdWrapper,
    val oid: String
) : Runnable {
    override fun run() {
        listener.onRewardEarned()
        val report = AdmobReport(
            ad.reportOid,
            1,
            oid,
            ad.attribution,
            null
        )
        AdsUtils.analyticsListener?.logAdLoad(report)
    }
}
