package app.ui.callbacks2

import app.galvedex.GalvedexRewardManager
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.plugin.track.TrackSpec
import ai.events.AiUnlockRwEvent
import ai.velvovo.MultiListener
import kotlinx.coroutines.delay

/**
 * Waits for the galvedex timeout, then falls back to the reward video flow and restarts generation.
 */
suspend fun startTimeoutGalvedex(activity: AlleDorEditActivity) {
    // If the coroutine is cancelled during this delay, nothing below runs.
    delay(GalvedexRewardManager.getRewardTimeout())
    // With the switch off, the timeout ends without changing waitingReward or launching anything.
    if (MultiListener.isUserEligible()) {
        activity.awaitingUnlock = false
        val spec = TrackSpec()
        spec.putExtra("page_name", activity.viewModel.pageName)
        spec.putExtra("enter_type", "reward_video_timeout")
        spec.putExtra("oid", AiUnlockRwEvent.UNLOCK.oid)
        GalvedexRewardManager.openRewardPage(activity, activity.rewardSource, spec)
        // Generation restarts with the current crop right after the fallback is launched.
        activity.viewModel.applyEditedBitmap(
            activity.applicationContext,
            activity.binding!!.cropBorderView.getCroppedBitmap()
        )
    }
}
