/*
 * Suspends for the configured reward timeout, then opens the reward page through the fragment's
 * result launcher with a timeout entry type. This only happens if the fragment still has an
 * activity, is resumed and the user is eligible.
 */
package wallpaper.setup

import ai.velvovo.MultiListener
import androidx.lifecycle.Lifecycle
import wallpaper.log.DiybgRw
import app.galvedex.GalvedexRewardManager
import com.bralerix.plugin.track.TrackSpec
import navigation.IntentExtras
import kotlinx.coroutines.delay

// After the reward timeout, opens the Galvedex reward page if the fragment is still resumed
suspend fun WallpaperSetup2Fragment.startTimeoutGalvedex() {
    val timeout: Long = GalvedexRewardManager.getRewardTimeout()
    delay(timeout)

    // A fragment that was detached during the delay returns here without side effects.
    val context = activity ?: return
    if (lifecycle.currentState == Lifecycle.State.RESUMED && MultiListener.isUserEligible()) {
        rewardPending = false
        val launcher = resultLauncher
        val spec = TrackSpec()
        spec.putExtra("page_name", IntentExtras.getPageName(context.intent, ""))
        spec.putExtra("enter_type", "reward_video_timeout")
        spec.putExtra("oid", DiybgRw.EVENT.oid)
        GalvedexRewardManager.openRewardPage(context, launcher, spec)
    }
}
