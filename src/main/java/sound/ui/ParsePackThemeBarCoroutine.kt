package sound.ui

import com.bralerix.sound.ui.KeyboardSoundTryActivity
import helper.setStatusBarColor
import tryout.keyboard.BarImageColorLoader

suspend fun KeyboardSoundTryActivity.parsePackThemeBarCoroutine() {
    val bgIV = binding!!.bgIV
    // The status bar and toolbar both take the tint from the colour loaded from the background
    // image.
    val colorRes = BarImageColorLoader.loadTryoutBackground(bgIV, null)
    setStatusBarColor(colorRes.tintColor)
    binding!!.toolbar.setBackgroundColor(colorRes.tintColor)
}
