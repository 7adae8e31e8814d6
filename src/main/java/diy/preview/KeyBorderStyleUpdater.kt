/*
 * A Boolean callback that ignores its argument and applies the theme's key border style and border
 * opacity to the preview views.
 */
package diy.preview

import com.bralerix.model.CustomTheme2

class KeyBorderStyleUpdater(val diyPreviewFragment: DiyPreviewFragment, val customTheme2: CustomTheme2) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        diyPreviewFragment.binding!!.keyboardView.setKeyBorderStyle(customTheme2)
        diyPreviewFragment.binding!!.buttonAlphaLayout.setAlphaValue(customTheme2.keyBorderOpacity)
    }
}
