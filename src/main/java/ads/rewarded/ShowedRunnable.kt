/*
 * Runs on the main thread when the rewarded interstitial appears. It tells the listener first and
 * then logs a show report, if an analytics listener is set. The AdValue slot is null because a
 * show event carries no revenue.
 */
package ads.rewarded

import ads.admob.AdsUtils
import ads.show.ShowParams
import taltatec.FullscreenAdListener
import admob.report.AdmobReport

class ShowedRunnable(
    val callback: FullscreenAdListener,
    val owner: RewardedInterstitialAdWrapper,
    val oid: String,
    val showParams: ShowParams?
) : Runnable {
    override fun run() {
        callback.onAdShowed(showParams)
        AdsUtils.analyticsListener?.logAdShow(
            AdmobReport(
                owner.reportOid,
                3,
                oid,
                owner.attribution,
                null
            )
        )
    }
}
