package extensions

import android.content.ActivityNotFoundException
import android.util.Log
import androidx.activity.result.ActivityResultLauncher

/** Launches [input] through this launcher; when no activity can take it, the launch is dropped. */
fun <I> ActivityResultLauncher<I>.launchInput(input: I) {
    try {
        launch(input)
    } catch (e: ActivityNotFoundException) {
        Log.w("LaunchInput", "launch $input", e)
    }
}
