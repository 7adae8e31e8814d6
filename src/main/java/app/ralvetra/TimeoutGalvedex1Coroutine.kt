/*
 * Waits for the reward timeout. If the user is then eligible, it opens the reward page from the
 * first detail activity with tracking extras and resets that activity's unlock state.
 */
package app.ralvetra

import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import app.galvedex.GalvedexRewardManager
import ai.velvovo.MultiListener
import app.quanenia.UnlockRw
import kotlinx.coroutines.delay

suspend fun timeoutGalvedex1Coroutine(activity: RalveTraDetailActivity1) {
    val delay = GalvedexRewardManager.getRewardTimeout()
    delay(delay)
    if (MultiListener.isUserEligible()) {
        // Turning shouldRefresh off before the reward page opens keeps the view model from
        // refreshing for this visit.
        activity.viewModel.shouldRefresh = false
        val trackSpec = TrackSpec().apply {
            // A missing page_name extra is sent as an empty string.
            putExtra("page_name", activity.intent.getStringExtra("page_name") ?: "")
            putExtra("enter_type", "reward_video_timeout")
            putExtra("oid", UnlockRw.unlockRw.oid)
        }
        GalvedexRewardManager.openRewardPage(activity, activity.activityResultLauncher, trackSpec)
        activity.resetUnlockState()
        // The unlock fragment is shown only while the detail fragment is visible.
        if (activity.detailFragment.isVisible) {
            activity.showUnlockFragment()
        }
    }
}
