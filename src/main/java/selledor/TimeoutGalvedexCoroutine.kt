package selledor

import ai.velvovo.MultiListener
import app.galvedex.GalvedexRewardManager
import wallpaper.log.UnlockRw
import navigation.IntentExtras
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.delay

object TimeoutGalvedexCoroutine {
    /**
     * Cancelling this coroutine during the delay means the Galvedex fallback is never shown. After
     * the timeout it only acts when MultiListener is enabled.
     */
    suspend fun run(activity: AutoWallpaperDetailActivity) {
        delay(GalvedexRewardManager.getRewardTimeout())
        val enable: Boolean = MultiListener.isUserEligible()
        if (enable) {
            // The flag is cleared before showing, so the activity no longer treats Galvedex as
            // pending.
            activity.isGalvedexPending = false
            val trackSpec = TrackSpec()
            trackSpec.putExtra(
                "page_name",
                IntentExtras.getPageName(activity.getIntent(), "")
            )
            trackSpec.putExtra("enter_type", "reward_video_timeout")
            trackSpec.putExtra("oid", UnlockRw.EVENT.oid)
            GalvedexRewardManager.openRewardPage(
                activity,
                activity.rewardLauncher,
                trackSpec
            )
        }
    }

}
