/*
 * Holds the state of the storage permission request for DebugFirebaseActivity: the permissions to
 * ask for, the dialog fields, and the callbacks for grant and denial. Its launcher hands the
 * request result to a StoragePermissionResultCallback built from this requester.
 */
package debug.firebase.support

import ads.appset.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.applovin.impl.sdk.nativeAd.StoragePermissionResultCallback
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q0_2

class StoragePermissionRequester(val fragmentActivity: DebugFirebaseActivity) {

    /**
     * The multiple-permission contract takes an array, so the single permission is wrapped in one.
     */
    val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    var dialog: q0_2? = null
    var pendingDialog: PermissionRequest? = null

    /** Run once the storage permission is granted: the file picker opens. */
    var onClickFile: (() -> Unit)? = null

    /** Run when the storage permission is refused. */
    var onPermissionDenied: (() -> Unit)? = null

    /**
     * registerForActivityResult must be called before the activity is started, so this requester
     * has to be created during the activity's setup.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragmentActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            StoragePermissionResultCallback(this)
        )
}
