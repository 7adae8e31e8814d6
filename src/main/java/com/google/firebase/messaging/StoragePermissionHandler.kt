package com.google.firebase.messaging

import androidx.activity.result.ActivityResultCallback
import app.camera.CameraCaptureLauncher
import util.DensityUtils

/**
 * Result of the storage permission request (CameraCaptureLauncher.permissionsLauncher, launched
 * by DiyBackgroundFragment.pickImageWithPermission): once every permission is granted the image
 * picker opens, as it does when the permissions were already held.
 */
class StoragePermissionHandler(private val launcher: CameraCaptureLauncher) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.values.all { it }) {
            DensityUtils.launchSafely(launcher.pickImageLauncher, "image/*")
        }
    }
}
