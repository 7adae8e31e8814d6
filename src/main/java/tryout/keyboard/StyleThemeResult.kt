package tryout.keyboard

import android.graphics.drawable.Drawable

/**
 * What loadTryoutBackground found for a theme style: the background drawable, the color the
 * try-out bars take (tintColor), the status bar color, whether the background is a dark keyboard
 * image, and whether the background is shown.
 */
class StyleThemeResult(val background: Drawable?) {
    var tintColor: Int = 0
    var statusBarColor: Int = 0
    var isDarkTheme: Boolean = false
    var isVisible: Boolean = false
}
