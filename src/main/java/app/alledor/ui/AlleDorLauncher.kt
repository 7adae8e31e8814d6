package app.alledor.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.ui.callbacks2.ActivityHolder
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.utils.app.FileUtils
import extensions.launchInput
import java.io.File

class AlleDorLauncher(compatActivity: AlleDorDetailActivity) {
    var pendingPhotoUri: Uri? = null
    var detailPresenter: ActivityHolder? = null
    val activity: AlleDorDetailActivity = compatActivity
    val galleryLauncher: ActivityResultLauncher<Array<String>>
    val pickLauncher: ActivityResultLauncher<Intent>
    val permissionLauncher: ActivityResultLauncher<String>
    val cameraLauncher: ActivityResultLauncher<Intent>
    val fileLauncher: ActivityResultLauncher<Array<String>>
    var initialized: Boolean

    /**
     * AndroidX only allows registerForActivityResult before the activity reaches STARTED, so this
     * must be built early.
     */
    init {
        galleryLauncher = compatActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            TabConfigurationStrategy(this)
        )
        // The pick and camera launchers share one StartActivityForResult contract and differ only
        // in their callbacks.
        val startContract = ActivityResultContracts.StartActivityForResult()
        pickLauncher = compatActivity.registerForActivityResult(startContract, TrackingFailHelper(this))
        // A picked image goes the same way as one returned by the pick launcher.
        permissionLauncher = compatActivity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) openPicked(uri)
        }
        // The camera writes to pendingPhotoUri; only RESULT_OK hands that photo on.
        cameraLauncher = compatActivity.registerForActivityResult(startContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) applyPendingPick()
        }
        // The camera opens once every asked permission is granted.
        fileLauncher = compatActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            if (granted.values.all { it }) launchCamera()
        }
        // This is set only after all five launchers have been registered.
        initialized = true
    }

    /** Hands uri to the editor through the pick launcher's callback, as a picked image. */
    fun openPicked(uri: Uri) {
        TrackingFailHelper(this).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().setData(uri)))
    }

    /** Hands the photo the camera wrote to pendingPhotoUri on to the editor; nothing without one. */
    fun applyPendingPick() {
        val uri = pendingPhotoUri ?: return
        openPicked(uri)
    }

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String = activity.getString(resId, *formatArgs)

    fun launchCamera() {
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        // Every capture writes to the same camera.jpg, replacing the previous photo.
        val file = File(FileUtils.getDirectory(activity, "camera"), "camera.jpg")
        // Falls back to a plain file uri when the provider cannot share the file.
        val uriForFile: Uri = try {
            FileProvider.getUriForFile(activity, "com.ikeyboard.theme.thunder.neon.wolf.provider.files", file)
        } catch (e: Exception) {
            Uri.fromFile(file)
        }
        pendingPhotoUri = uriForFile
        // "output" is the MediaStore.EXTRA_OUTPUT key that tells the camera where to write the
        // image.
        intent.putExtra("output", uriForFile)
        cameraLauncher.launchInput(intent)
    }

    companion object
}
