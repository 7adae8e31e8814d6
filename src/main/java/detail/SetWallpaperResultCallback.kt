package detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

/**
 * Result of the reward page the wallpaper detail opens when the rewarded ad times out
 * (setWallpaperLauncher): the page reports in "galvedex_reward_result" whether the reward was
 * earned. Earned unlocks the wallpaper; anything else, including backing out, relocks it, as a
 * dismissed rewarded ad without reward does.
 */
class SetWallpaperResultCallback(private val activity: WallpaperDetailActivity3) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val rewarded = result.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra("galvedex_reward_result", false) == true
        activity.updateUnlockState(unlocked = rewarded)
    }
}
