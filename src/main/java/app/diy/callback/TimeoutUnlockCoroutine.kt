/*
 * Waits for the reward timeout, then opens the reward page for an eligible user. After that it
 * turns off the view model's timeout and refreshes the unlock state. The caller's coroutine owns
 * the wait, so cancelling it during the delay skips everything after it.
 */
package app.diy.callback

import ai.velvovo.MultiListener
import app.galvedex.GalvedexRewardManager
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.bralerix.plugin.track.TrackSpec
import diy.event.DiyUnlockRwEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimeoutUnlockCoroutine(val activity: TorraZoUnlockActivity) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {

        val rewardTimeout = GalvedexRewardManager.getRewardTimeout()
        delay(rewardTimeout)
        // Eligibility is read only after the wait, so a change during the delay counts. An
        // ineligible user gets no page, and the timeout flag and unlock state stay as they were.
        if (MultiListener.isUserEligible) {
            GalvedexRewardManager.openRewardPage(
                activity = activity,
                adLogger = activity.adLogger,
                trackSpec = TrackSpec().apply {
                    putExtra("page_name", DiyTrackHelper.pageName)
                    putExtra("enter_type", "reward_video_timeout")
                    putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
                }
            )
            activity.viewModel.timeoutEnabled = false
            activity.viewModel.refreshUnlockState()
        }
    }
}
