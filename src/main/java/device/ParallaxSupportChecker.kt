package device

import android.app.ActivityManager
import android.content.Context

/**
 * Whether the device can draw the parallax layers: their GL renderer needs OpenGL ES 2.0.
 */
object ParallaxSupportChecker {

    @JvmStatic
    fun isSupported(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return activityManager.deviceConfigurationInfo.reqGlEsVersion >= 0x20000
    }
}
