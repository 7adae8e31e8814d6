package app.camera

import androidx.activity.result.ActivityResultCallback
import androidx.room.EmptyDialogAction
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.unity3d.ads.core.domain.OpenAppSettingsAction
import dialog.GeneralDialogFragment
import util.DensityUtils

class CameraPermissionHandler(val cameraCapture: CameraCaptureLauncher) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(resultMap: Map<String, Boolean>) {
        // An empty map leaves this true, so the picker opens.
        var allGranted = true
        for (result in resultMap) {
            if (!result.value) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            // Every requested permission has been granted
            DensityUtils.launchSafely(cameraCapture.pickImageLauncher, "image/*")
        } else {
            val activity = cameraCapture.compatFragment.requireActivity()
            // The hint string takes the app name as its format argument.
            val content = cameraCapture.formatString(
                R.string.diy_permission_camera_hint_text,
                cameraCapture.formatString(R.string.app_name)
            )
            // The dialog is shown on the fragment's child fragment manager under the tag
            // PermissionDialog.
            GeneralDialogFragment.Companion.setContent(content)
                .setNegative(cameraCapture.formatString(R.string.diy_permission_negative))
                .setCancelCheck(EmptyDialogAction(0))
                .setPositive(cameraCapture.formatString(R.string.diy_permission_positive))
                .setPositiveColor(R.color.diy_permission_positive_color)
                .setConfirmCheck(OpenAppSettingsAction(activity, 2))
                .create()
                .showSafely(
                    cameraCapture.compatFragment.childFragmentManager,
                    "PermissionDialog"
                )
        }
    }
}
