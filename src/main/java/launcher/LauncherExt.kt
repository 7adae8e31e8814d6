package launcher

import android.content.ActivityNotFoundException
import androidx.activity.result.ActivityResultLauncher

/**
 * Launches the input, ignoring the case where no activity handles it (a system screen the device
 * lacks, such as the live wallpaper preview).
 */
fun <I> ActivityResultLauncher<I>.safeLaunch(input: I) {
    try {
        launch(input)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
