package detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3

/**
 * Result of the reward page the wallpaper detail opens when the rewarded ad times out
 * (setWallpaperLauncher). Only a returned result counts: its "galvedex_reward_result" decides
 * between unlocked and locked again; a cancelled page or one without data changes nothing.
 */
class SetWallpaperResultCallback(private val activity: WallpaperDetailActivity3) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        activity.updateUnlockState(unlocked = data.getBooleanExtra("galvedex_reward_result", false))
    }
}
