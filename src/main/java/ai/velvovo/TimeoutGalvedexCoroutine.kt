/*
 * Suspends for the configured reward timeout; delay is in milliseconds, and cancelling the
 * coroutine stops it there. Then, only if the network is available and the activity is still
 * present, it clears the pending flag, opens the reward page with tracking extras and starts the
 * AI request with false.
 */
package ai.velvovo

import app.galvedex.GalvedexRewardManager
import com.bralerix.plugin.track.TrackSpec
import app.torrazo.DiyTrackHelper
import valtara.ui.AdViewHelper
import kotlinx.coroutines.delay
import diy.event.DiyUnlockRwEvent

/** Waits for the reward timeout, then opens the Galvedex reward page for the fragment's activity. */
suspend fun timeoutGalvedexCoroutine(fragment: AiVelvoVoDialogFragment) {
    val timeout = GalvedexRewardManager.getRewardTimeout()
    delay(timeout)
    // Without a network, this returns before the pending flag is cleared.
    if (!MultiListener.isUserEligible()) return
    fragment.isUnlockPending = false
    val activity = fragment.getActivity()
    if (activity == null) return
    if (AdViewHelper.isActivityGone(activity)) return
    val handler = fragment.resultLauncher
    val spec = TrackSpec()
    spec.putExtra("page_name", DiyTrackHelper.pageName)
    spec.putExtra("enter_type", "reward_video_timeout")
    spec.putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
    GalvedexRewardManager.openRewardPage(activity, handler, spec)
    fragment.viewModel.startAiRequest(false)
}
