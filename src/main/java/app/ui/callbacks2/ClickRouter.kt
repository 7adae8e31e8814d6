/*
 * Routes View clicks by branch: 0 opens a retention dialog over the edit activity, 1 jumps from a
 * mine item to tab 1, and any other number closes the settings activity. The clicked view itself
 * is never read.
 */
package app.ui.callbacks2

import android.view.View
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.settings.AppSettingsActivity
import ai.art.dialog.AlleDorRetentionDialog
import ui.listener.MineItemHolder
import track.logEvent
import navigation.IntentExtras

class ClickRouter(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (branch) {
            0 -> invoke(target as AlleDorEditActivity)
            1 -> invoke(target as MineItemHolder)
            else -> invoke(target as AppSettingsActivity)
        }
    }

    private operator fun invoke(
        _this: AlleDorEditActivity,
    ) {
        val dialog = AlleDorRetentionDialog()
        // The dialog gets an AlleDorEditFinisher built around the activity as its callback before
        // it is shown.
        dialog.callback = AlleDorEditFinisher(_this)
        dialog.showSafely(_this.supportFragmentManager, "ai_retention")
    }

    private operator fun invoke(
        _this: MineItemHolder,
    ) {
        val listener = _this.listener
        if (listener != null) {
            val spec = TrackSpec()
            spec.pageName = "mine_page_theme"
            logEvent("mine_item_click", "wallpaper", spec)
            val activity = listener.fragment.activity
            // Mirrors ButtonClickRouter's mine handler but logs "wallpaper" and selects tab 1.
            // Nothing happens when the listener is null or the activity is not a MainActivity.
            if (activity is MainActivity) {
                val intent = activity.intent
                if (intent != null) {
                    IntentExtras.putSource(intent, "jump_mine")
                }
                activity.selectTab(1, false)
            }
        }
    }

    private operator fun invoke(
        _this: AppSettingsActivity,
    ) {
        _this.finish()
    }
}
