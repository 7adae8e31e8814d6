/*
 * Handles a tap on a theme's delete icon. Through the holder's owner it reaches the adapter, drops
 * a file theme from ThemeManager and from the bought-theme records, posts a MessageEvent, and then
 * removes the row.
 */
package theme.mydownloaded.ui

import android.view.View
import app.aperture.FileKeyboardTheme
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import theme.KeyboardTheme
import theme.ThemeManager
import app.ui.viptheme.ThemeStatusManager

class DeleteClickListener(private val holder: ThemeViewHolder, private val theme: KeyboardTheme) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val owner = holder.owner
        // Nothing happens when the holder has no owner.
        owner?.let {
            val theme = theme
            val adapter = it.adapter
            try {
                if (theme is FileKeyboardTheme) {
                    ThemeManager.Holder.INSTANCE.removeTheme(theme)
                    ThemeStatusManager.removeBoughtTheme(theme.themeId)
                    EventBus.getDefault().post(MessageEvent(47, null))
                }
            } catch (e: Exception) {
            } finally {
                // This runs even if the removal threw, so the row still leaves the list.
                adapter.replaceTheme(theme)
            }
        }
    }
}
