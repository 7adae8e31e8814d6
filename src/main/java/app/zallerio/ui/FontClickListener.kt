/*
 * Handles a tap on a font row. When InputMethodHelper reports that the keyboard still needs setup,
 * it opens the setup screen with an activation bundle built from the current theme. Otherwise it
 * applies the font, and only if that succeeds does it open the tryout keyboard and redraw the
 * adapter.
 */
package app.zallerio.ui

import android.view.View
import app.keyboard.util.InputMethodHelper
import theme.ThemeManager
import app.syneno.buildActivateBundle
import util.DensityUtils
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import zallerio.ZalleRioManager

class FontClickListener(private val adapter: ZalleRioAdapter, private val font: ZalleRioResouce) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        if (InputMethodHelper.needsInputMethodSetup(context)) {
            // 打开键盘设置
            adapter.selectedItem?.run {
                val currentTheme = ThemeManager.getInstance().currentTheme
                // A missing current theme gives an empty theme id and name rather than stopping
                // the launch.
                val themeId = currentTheme?.themeId ?: ""
                val themeName = currentTheme?.displayName ?: ""
                val args = buildActivateBundle("my", themeId, themeName, "cool_font", "other")
                val intent =
                    SetupKeyboardActivity.newIntent(requireActivity(), args)
                DensityUtils.launch(resultLauncher, intent)
            }
        } else {
            // 一键使用
            val manager = ZalleRioManager.getInstance()
            if (ZalleRioManager.applyZalleRio(adapter.context, font)) {
                adapter.context.startActivity(TryoutKeyboardActivity.createIntent(adapter.context, "", null, null))
                // Redraws every row so the list reflects the font just applied.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
