package ai.love.keyboard

import android.view.View
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey

/**
 * The AI love bar's enter button: opens the AI love panel behind the keyboard with its roles.
 */
class EmojiBottomClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BACK_AI_LOVE, null)
    }
}
