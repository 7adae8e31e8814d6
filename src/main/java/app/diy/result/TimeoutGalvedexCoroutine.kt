/*
 * After the reward timeout, if the user is eligible, opens the reward page with track extras that
 * mark a timeout entry. It then resets the view model's loading state.
 */
package app.diy.result

import app.galvedex.GalvedexRewardManager
import app.torrazo.DiyTrackHelper
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.bralerix.plugin.track.TrackSpec
import diy.event.DiyUnlockRwEvent
import kotlinx.coroutines.delay
import ai.velvovo.MultiListener

/**
 * 加载超时弹 RW
 */
suspend fun TorraZoComplete2Activity.startTimeoutGalvedex() {
    val rewardTimeout = GalvedexRewardManager.getRewardTimeout()
    // The delay suspends here, so cancelling the coroutine stops the page from opening.
    delay(rewardTimeout.toLong())
    if (MultiListener.isUserEligible()) {
        val trackSpec = TrackSpec().apply {
            putExtra("page_name", DiyTrackHelper.pageName)
            putExtra("enter_type", "reward_video_timeout")
            putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
        }
        GalvedexRewardManager.openRewardPage(
            this,
            resultLauncher,
            trackSpec
        )
        // The loading state is reset only when the reward page was opened.
        viewModel.hasLoaded = false
        viewModel.clearLoading()
    }
}
