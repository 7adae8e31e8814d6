/*
 * Requests a fixed set of storage permissions for an AlleDorResultActivity and reports the outcome
 * through the onGranted and onCancel lambdas. The init block registers permissionLauncher with a
 * ResultCallback that holds this helper, so the result flows back into that callback, which reads
 * the lambdas, strings, activity and launcher from here. Callers set the lambdas and then launch
 * permissionLauncher with permissions; hasPermissions lets them skip the request when everything
 * is already granted.
 */
package ai.art

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bralerix.ai.art.activity.AlleDorResultActivity
import permission.Permissions

class AlleDorPermissionHelper(val fragmentActivity: AlleDorResultActivity) {

    val permissionLauncher: ActivityResultLauncher<Array<String>>
    val permissions: Array<String>
    var onGranted: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so this helper
     * must be built early in the activity's lifecycle.
     */
    init {
        val activityResultLauncher = fragmentActivity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(
                this
        )
        )
        permissionLauncher = activityResultLauncher
        permissions = Permissions.storagePermissions
    }

    fun formatString(resId: Int, vararg formatArgs: Any?): String = fragmentActivity.getString(resId, *formatArgs)

    /** True when every one of permissions is granted to the activity. */
    fun hasPermissions(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(fragmentActivity, it) == PackageManager.PERMISSION_GRANTED
    }

    companion object
}
