package util

import android.Manifest

/**
 * The runtime permissions that the DIY background page asks for before it opens the camera or,
 * below API 33, the image picker.
 */
object PermissionHelper {

    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    val storagePermissions: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
