/*
 * After waiting getRewardTimeout milliseconds, opens the reward page for an eligible user only and
 * then marks the view model's request active.
 */
package app.ui.callbacks2

import app.galvedex.GalvedexRewardManager
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.plugin.track.TrackSpec
import ai.events.AiUnlockRwEvent
import ai.velvovo.MultiListener
import navigation.IntentExtras
import kotlinx.coroutines.delay

/**
 * Waits for the galvedex timeout, then falls back to the reward video flow.
 */
suspend fun startResultTimeoutGalvedex(activity: AlleDorResultActivity) {
    // delay is cancellable, so cancelling the calling coroutine during the wait skips everything
    // below.
    delay(GalvedexRewardManager.getRewardTimeout())
    if (MultiListener.isUserEligible()) {
        // Cleared before the reward page opens; for an ineligible user it is left unchanged.
        activity.awaitingRetry = false
        val spec = TrackSpec()
        spec.putExtra("page_name", IntentExtras.getPageName(activity.intent, ""))
        spec.putExtra("enter_type", "reward_video_timeout")
        spec.putExtra("oid", AiUnlockRwEvent.UNLOCK.oid)
        GalvedexRewardManager.openRewardPage(
            activity,
            activity.rewardSource, spec
        )
        activity.viewModel.setRequestActive(true)
    }
}
