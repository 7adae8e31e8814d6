/*
 * Applies a keyboard theme when its preview is tapped, acting only on items not already selected
 * and only while the holder's listener and its host context exist. When input-method setup is
 * still needed, it launches the setup activity through the host's result launcher. Otherwise it
 * applies the theme through the shared ThemeManager and opens the tryout keyboard screen.
 */
package app.theme.group

import android.view.View
import app.keyboard.util.InputMethodHelper
import util.DensityUtils
import theme.KeyboardTheme
import theme.ThemeManager
import app.theme.item.KeyboardThemeItem
import app.syneno.buildActivateBundle
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity

class ThemeApplyClickListener(
    val item: KeyboardThemeItem,
    val viewHolder: app.theme.group.ThemeItemViewHolder,
    val theme: KeyboardTheme,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tapping the already selected theme does nothing.
        if (!item.isSelected) {
            viewHolder.listener?.let { listener ->
                listener.host.context?.let { context ->
                    if (InputMethodHelper.needsInputMethodSetup(context)) {
                        // While the keyboard still needs setup, the setup flow opens instead of
                        // applying the theme; a missing name or id is sent as an empty string.
                        val bundle = buildActivateBundle("mine_page_theme", theme.name.orEmpty(), theme.themeId.orEmpty(), "keyboard", "other")
                        SetupKeyboardActivity.newIntent(context, bundle).apply {
                            DensityUtils.launch(listener.host.resultLauncher, this)
                        }
                    } else {
                        // The theme is applied first, then the tryout screen is started with the
                        // same theme and the same page source.
                        ThemeManager.Holder.INSTANCE.applyTheme(theme)
                        context.startActivity(
                            TryoutKeyboardActivity.buildIntent(
                                context,
                                "mine_page_theme",
                                theme,
                                null,
                            ),
                        )
                    }
                }
            }
        }
    }
}
