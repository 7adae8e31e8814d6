/*
 * Relaunches the app's launch activity in a fresh task, then finishes all activities in this
 * activity's affinity.
 */
package debug.tools

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.restartApp() {
    val pm: PackageManager? = packageManager
    val intent: Intent? = pm?.getLaunchIntentForPackage(packageName)
    // Without a launch intent nothing happens and the current activities stay open.
    intent?.let {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs even if the start failed, which leaves the app closed.
        try {
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
