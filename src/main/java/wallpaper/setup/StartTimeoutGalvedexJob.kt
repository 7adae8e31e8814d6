package wallpaper.setup

import account.UserAccount
import androidx.lifecycle.Lifecycle
import app.galvedex.GalvedexAvailability
import app.galvedex.GalvedexRewardManager
import com.bralerix.plugin.track.TrackSpec
import navigation.IntentExtras
import kotlinx.coroutines.delay

// After the reward timeout, opens the Galvedex reward page if the fragment is still resumed
suspend fun WallpaperSetup2Fragment.startTimeoutGalvedex() {
    val timeout: Long = GalvedexRewardManager.getRewardTimeout()
    // If the coroutine is cancelled during this wait, nothing below runs.
    delay(timeout)

    // The activity may be gone once the timeout ends.
    val context = activity ?: return
    if (lifecycle.currentState == Lifecycle.State.RESUMED && GalvedexAvailability.isAvailable()) {
        // The pending flag is cleared only when the page is actually shown.
        rewardPending = false
        val launcher = resultLauncher
        val spec = TrackSpec()
        spec.putExtra("page_name", IntentExtras.getPageName(context.intent, ""))
        spec.putExtra("enter_type", "reward_video_timeout")
        spec.putExtra("oid", UserAccount.oid)
        GalvedexRewardManager.openRewardPage(context, launcher, spec)
    }
}
