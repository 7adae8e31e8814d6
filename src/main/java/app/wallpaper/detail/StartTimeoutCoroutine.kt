/*
 * Waits for the reward timeout, then, if MultiListener reports the user eligible, opens the reward
 * page with tracking extras marking a timeout entry. After that it clears the pending-unlock flag
 * and the unlock step on the activity's view models.
 */
package app.wallpaper.detail

import app.galvedex.GalvedexRewardManager
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import app.torrazo.DiyTrackHelper
import wallpaper.log.UnlockRw
import kotlinx.coroutines.delay
import ai.velvovo.MultiListener

internal class StartTimeoutCoroutine(private val activity: WallpaperDetailActivity3) {
    suspend fun run() {
        delay(GalvedexRewardManager.getRewardTimeout())
        if (MultiListener.isUserEligible()) {
            // Because run makes setWallpaperLauncher the receiver, the this passed to
            // openRewardPage is that launcher, not this class.
            activity.setWallpaperLauncher.run {
                val spec = TrackSpec().apply {
                    putExtra("page_name", DiyTrackHelper.pageTitle)
                    putExtra("enter_type", "reward_video_timeout")
                    putExtra("oid", UnlockRw.EVENT.oid)
                }
                GalvedexRewardManager.openRewardPage(activity, this, spec)
                // Both resets happen only on the eligible path, after openRewardPage returns; when
                // the user is not eligible the flags are left as they were.
                activity.wallpaperViewModel.pendingUnlock = false
                activity.unlockViewModel.setUnlockStep(false)
            }
        }
    }
}
