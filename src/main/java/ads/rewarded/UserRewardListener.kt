/*
 * Turns the SDK reward event into a TaskRunnable that runs on the owner's main thread. The
 * RewardItem's contents are not passed on.
 */
package ads.rewarded

import taltatec.FullscreenAdListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import app.callbacks2.TaskRunnable

class UserRewardListener(
    val owner: RewardedInterstitialAdWrapper,
    val callback: FullscreenAdListener,
    val adUnitValue: String
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(it: RewardItem) {
        val taskRunnable = TaskRunnable(callback, owner, adUnitValue, 1)
        owner.runOnMainThread(taskRunnable)
    }
}
