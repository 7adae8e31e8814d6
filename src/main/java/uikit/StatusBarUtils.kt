package uikit

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtils {
    /**
     * The app's usual status bar: opaque white with dark icons, content laid out below it. Undoes
     * the transparent, draw-behind bar of full-bleed pages.
     */
    fun setDefault(activity: Activity) {
        val window = activity.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
            window.decorView.systemUiVisibility
                and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
                and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
            ) or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }
}
