/*
 * Opens the new-theme board when AppStateFlags is not active. It raises the keyboard container to
 * the strip height plus the navigation bar height plus half of that sum again. It then dispatches
 * BOARD_NEWTHEME, and if the theme red dot is showing it clears it, stores the pref as false and
 * posts MessageEvent 53 on the default EventBus.
 */
package app.theme.adapter

import android.view.View
import android.widget.RelativeLayout
import com.bralerix.utils.app.PrefUtils
import keyboard.support.DeviceUtil
import app.event.MessageEvent
import app.keyboard.util.AppStateFlags
import app.keyboard.ui.KeyboardLayoutHelper
import app.keyboard.ui.SuggestionViews
import panel.key.ModuleKey
import org.greenrobot.eventbus.EventBus
import reddot.ThemeRedDotState

class BoardOpenClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            if (!AppStateFlags.isActive()) {
                val ctx = KeyboardLayoutHelper.getContext()
                val totalHeight = SuggestionViews.getStripHeight(ctx) + DeviceUtil.getNavigationBarHeight(ctx)
                // Example: a 120 px strip plus an 80 px navigation bar gives 200, so extra is 100
                // and the container height becomes 300.
                val extra = (totalHeight * 0.5f).toInt()
                KeyboardLayoutHelper.keyboardExtraHeight = extra
                val container = KeyboardLayoutHelper.getKeyboardContainer()
                val params = container.layoutParams as RelativeLayout.LayoutParams
                params.height = totalHeight + KeyboardLayoutHelper.keyboardExtraHeight
                // The params are assigned back so the container picks up the new height.
                container.layoutParams = params
                KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_NEWTHEME, null)
                // The flag is nullable, so only an explicit true clears the dot.
                if (ThemeRedDotState.redDotVisible == true) {
                    ThemeRedDotState.redDotVisible = false
                    ThemeRedDotState.redDotCount = 0
                    PrefUtils.putBoolean("pref_new_theme_red_enable", false)
                    val event = MessageEvent(53, false)
                    EventBus.getDefault().post(event)
                }
            }
        }
    }
