/*
 * Waits for the reward timeout. If the user is then eligible, it clears the refresh flag, opens
 * the reward page through the activity's result launcher with tracking extras, and resets the
 * unlock state.
 */
package app.ralvetra

import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import app.galvedex.GalvedexRewardManager
import ai.velvovo.MultiListener
import app.quanenia.UnlockRw
import kotlinx.coroutines.delay

suspend fun timeoutGalvedexCoroutine(activity: RalveTraDetailActivity) {
    val delay = GalvedexRewardManager.getRewardTimeout()
    delay(delay)
    if (MultiListener.isUserEligible()) {
        activity.mainViewModel.shouldRefresh = false
        val trackSpec = TrackSpec().apply {
            // When the intent has no page_name extra, an empty string is sent in its place.
            putExtra("page_name", activity.intent.getStringExtra("page_name") ?: "")
            putExtra("enter_type", "reward_video_timeout")
            putExtra("oid", UnlockRw.unlockRw.oid)
        }
        GalvedexRewardManager.openRewardPage(activity, activity.resultLauncher, trackSpec)
        activity.resetUnlockState()
        // showUnlockFragment is called only when the unlock fragment is not already visible.
        if (!activity.unlockFragment.isVisible) {
            activity.showUnlockFragment()
        }
    }
}
