/*
 * Loads the tryout background into the activity's background image, then tints the status bar and
 * toolbar with the color that load returns.
 */
package sound.ui

import com.bralerix.sound.ui.KeyboardSoundTryActivity
import e90.ActivityHelper
import tryout.keyboard.loadTryoutBackground

suspend fun KeyboardSoundTryActivity.parsePackThemeBarCoroutine() {
    val bgIV = binding!!.bgIV
    val colorRes = loadTryoutBackground(bgIV as androidx.appcompat.widget.AppCompatImageView, null)
    ActivityHelper.setStatusBarColor(this, colorRes.tintColor)
    binding!!.toolbar.setBackgroundColor(colorRes.tintColor)
}
