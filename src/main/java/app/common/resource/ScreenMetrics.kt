/*
 * Caches display sizes in a process-wide object: the width is read once from system resources, and
 * the height is measured on first request.
 */
package app.common.resource

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object ScreenMetrics {
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    var cachedHeight = 0

    fun getScreenHeight(context: Context): Int {
        // Zero marks the height as not yet measured; after the first call the stored value is
        // returned without measuring again.
        if (0 == this.cachedHeight) {
            val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // API 30 and up use the current window bounds, while older versions use the display's
            // real size.
            if (Build.VERSION.SDK_INT >= 30) {
                val windowMetrics = windowManager.currentWindowMetrics
                this.cachedHeight = windowMetrics.bounds.height()
            } else {
                val point = Point()

                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealSize(point)

                this.cachedHeight = point.y
            }
        }
        return this.cachedHeight
    }

    var scaleFactor = 0f
}
