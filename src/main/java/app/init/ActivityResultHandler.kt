/*
 * Routes an ActivityResult to one of two targets, picked by the constructor's type. For type 1,
 * the target is cast to RalnoRaActivity. On RESULT_OK it either schedules the activity's
 * delayedRunnable on the search input view or clears that view's focus. For any other type, the
 * target is cast to CameraCaptureLauncher. On RESULT_OK with a stored photo URI, it notifies the
 * content resolver and starts the crop screen for that URI. Non-OK results do nothing in either
 * branch.
 */
package app.init

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.camera.CameraCaptureLauncher
import app.keyboard.util.InputMethodHelper
import app.ui.binding.SearchBinding
import util.DensityUtils
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.zallerio.RalnoRaActivity
import androidx.activity.result.ActivityResultCallback

// Shared result callback: type 1 serves the cool font detail screen, any other type the camera capture.
class ActivityResultHandler(private val target: Any, private val type: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            1 -> {
                // The cast throws ClassCastException if type 1 is paired with any other kind of
                // target, and the else branch has the same rule for CameraCaptureLauncher.
                val activity = target as RalnoRaActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // While input method setup is still needed, delayedRunnable runs 200 ms later
                    // on the input view; otherwise the field just loses focus.
                    if (InputMethodHelper.needsInputMethodSetup(activity)) {
                        (activity.binding as SearchBinding).inputView.postDelayed(activity.delayedRunnable, 200L)
                    } else {
                        (activity.binding as SearchBinding).inputView.clearFocus()
                    }
                }
            }

            else -> {
                val launcher = target as CameraCaptureLauncher
                if (result.resultCode == Activity.RESULT_OK) {
                    val imageUri = launcher.photoUri
                    if (imageUri != null) {
                        val fragment = launcher.compatFragment
                        // notifyChange runs before the crop intent is built, so content observers
                        // on imageUri hear of the new photo first.
                        fragment.requireActivity().contentResolver.notifyChange(imageUri, null)
                        val intent = ImageCropActivity.createIntent(fragment.requireActivity(), imageUri)
                        DensityUtils.launch(launcher.captureLauncher, intent)
                    }
                }
            }
        }
    }
}
