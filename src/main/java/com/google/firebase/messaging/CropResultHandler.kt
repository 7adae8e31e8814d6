package com.google.firebase.messaging

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.camera.CameraCaptureLauncher

/**
 * Result of the crop screen that CameraCaptureLauncher.captureLauncher opens for a camera photo:
 * an accepted crop hands the cropped image's Uri to the launcher's result listener, as the picker
 * does for a picked image.
 */
class CropResultHandler(private val launcher: CameraCaptureLauncher) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        launcher.resultListener?.onResult(uri)
    }
}
