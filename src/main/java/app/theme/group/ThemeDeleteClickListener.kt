/*
 * Deletes a file-based theme from its row's delete button: it removes the theme from ThemeManager,
 * drops it from the bought-theme records and posts an EventBus message; other theme types are
 * ignored.
 */
package app.theme.group

import android.view.View
import app.aperture.FileKeyboardTheme
import app.event.MessageEvent
import theme.KeyboardTheme
import theme.ThemeManager
import app.ui.viptheme.ThemeStatusManager
import org.greenrobot.eventbus.EventBus

class ThemeDeleteClickListener(
    val viewHolder: app.theme.group.ThemeItemViewHolder,
    val theme: KeyboardTheme,
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.listener?.run {
            // Any exception stops the remaining steps silently.
            try {
                if (theme is FileKeyboardTheme) {
                    ThemeManager.Holder.INSTANCE.removeTheme(theme)
                    ThemeStatusManager.removeBoughtTheme(theme.themeId)
                    EventBus.getDefault().post(MessageEvent(47, null))
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
