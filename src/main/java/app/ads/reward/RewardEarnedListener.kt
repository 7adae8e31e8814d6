/*
 * Reacts to the user earning a reward from a shown rewarded ad: it tells the fullscreen listener
 * first, then logs an event tagged with the wrapper's report oid, attribution and this unit id.
 */
package app.ads.reward

import ads.admob.AdsUtils
import taltatec.FullscreenAdListener
import admob.report.AdmobReport
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

class RewardEarnedListener(
    val callback: FullscreenAdListener,
    val adWrapper: RewardedAdWrapper,
    val adUnitId: String
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(it: RewardItem) {
        callback.onRewardEarned()
        // Logging is skipped when no analytics listener is set.
        AdsUtils.analyticsListener?.logAdLoad(
            AdmobReport(
                adWrapper.reportOid,
                1,
                adUnitId,
                adWrapper.attribution,
                null
            )
        )
    }
}
