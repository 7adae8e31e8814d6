/*
 * Wraps a DiyBackgroundFragment's activity-result registrations for taking or picking a background
 * image. All launchers are registered as fields while the object is built, so it must be
 * constructed during the fragment's initialization, before the fragment is created. launchCamera
 * points the capture at a fixed camera.jpg file, stores its Uri in photoUri and starts the intent
 * through intentLauncher, whose result goes to ActivityResultHandler. A picked image goes straight
 * to resultListener, and permission results go to the two permission handlers.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import com.google.firebase.messaging.CropResultHandler
import com.google.firebase.messaging.StoragePermissionHandler
import com.bralerix.utils.app.FileUtils
import diy.background.DiyBackgroundFragment
import app.init.ActivityResultHandler
import util.DensityUtils
import java.io.File

class CameraCaptureLauncher(val compatFragment: DiyBackgroundFragment) {
    /**
     * Where the capture writes its image: normally a content Uri, or a file Uri if FileProvider
     * rejects the file.
     */
    var photoUri: Uri? = null
    var resultListener: DiyBackgroundFragment.ResultListener? = null

    val cameraPermissionLauncher = compatFragment.registerForActivityResult(
        /* contract = */ RequestMultiplePermissions(),
        /* callback = */ CameraPermissionHandler(this)
    )

    private val startActivityContract = StartActivityForResult()
    val captureLauncher = compatFragment.registerForActivityResult(startActivityContract, CropResultHandler(this))
    val pickImageLauncher =
        compatFragment.registerForActivityResult(GetContent()) { uri ->
            if (uri == null || resultListener == null) {
                return@registerForActivityResult
            }
            resultListener?.onResult(uri)
        }

    val intentLauncher = compatFragment.registerForActivityResult(startActivityContract, ActivityResultHandler(this, 3))

    val permissionsLauncher = compatFragment.registerForActivityResult(
        RequestMultiplePermissions(),
        StoragePermissionHandler(this)
    )

    var enabled = true

    fun formatString(@StringRes resId: Int, vararg formatArgs: Any): String =
        compatFragment.getString(resId, *formatArgs)

    @SuppressLint("QueryPermissionsNeeded")
    fun launchCamera() {
        val activity = compatFragment.requireActivity()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Every capture reuses the same file name, so a new photo overwrites the previous one.
        val imageFile = File(FileUtils.getDirectory(activity, "camera"), "camera.jpg")
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; the catch then falls back to a plain file Uri.
        photoUri = try {
            FileProvider.getUriForFile(activity, "com.ikeyboard.theme.thunder.neon.wolf.provider.files", imageFile)
        } catch (e: Exception) {
            Uri.fromFile(imageFile)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        DensityUtils.launchSafely(intentLauncher, intent)
    }

    companion object
}
