package listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralerix.ai.art.activity.AlleDorResultActivity

/**
 * Result of the AI art result page's settingsLauncher: on coming back from the settings page the
 * storage permissions are checked again, and onGranted runs only once they are held.
 */
class ResultLauncherCallback(private val activity: AlleDorResultActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val helper = activity.permissionHelper ?: return
        if (helper.hasPermissions()) {
            helper.onGranted?.invoke()
        }
    }
}
