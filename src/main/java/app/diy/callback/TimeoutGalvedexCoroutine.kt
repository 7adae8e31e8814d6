/*
 * Waits for the reward timeout. Then, for an eligible user, it opens the reward page with entry
 * type "reward_video_timeout" and clears the pending unlock and loading state.
 */
package app.diy.callback

import ai.velvovo.MultiListener
import app.galvedex.GalvedexRewardManager
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.delay
import diy.event.DiyUnlockRwEvent

// Body of the coroutine launched by TorraZoCompleteActivity.startTimeoutGalvedex.
suspend fun timeoutGalvedex(activity: TorraZoCompleteActivity) {
    // Cancelling the coroutine during this delay ends it before any step below.
    delay(GalvedexRewardManager.getRewardTimeout())
    // An ineligible user leaves unlockPending and loading unchanged.
    if (MultiListener.isUserEligible()) {
        val spec = TrackSpec()
        spec.putExtra("page_name", DiyTrackHelper.pageName)
        spec.putExtra("enter_type", "reward_video_timeout")
        spec.putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
        GalvedexRewardManager.openRewardPage(activity, activity.rewardLauncher, spec)
        activity.sharedViewModel().unlockPending = false
        activity.sharedViewModel().clearLoading()
    }
}
