package e90

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController

/**
 * Status bar look of the app's screens.
 */
object ActivityHelper {

    /**
     * A transparent status bar over the window background; lightStatusBar gives dark icons for a
     * light page, false gives light icons for a dark one.
     */
    @JvmStatic
    @JvmOverloads
    fun setupStatusBar(activity: Activity, lightStatusBar: Boolean = true) {
        val window = activity.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        setLightIcons(activity, lightStatusBar)
    }

    /** A status bar of the given colour, with icons that stay readable on it. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window ?: return
        window.statusBarColor = color
        // A colour counts as light when its luminance is above the middle.
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        setLightIcons(activity, Color.alpha(color) < 128 || luminance > 0.5)
    }

    private fun setLightIcons(activity: Activity, dark: Boolean) {
        val window = activity.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Through the decor view, which getDecorView makes first: before setContentView the
            // window has no decor yet and its own insetsController throws.
            val controller = window.decorView.windowInsetsController ?: return
            val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            controller.setSystemBarsAppearance(if (dark) flag else 0, flag)
        } else {
            @Suppress("DEPRECATION")
            val decor = window.decorView
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = if (dark) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
