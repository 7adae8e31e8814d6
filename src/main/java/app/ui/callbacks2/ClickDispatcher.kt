/*
 * Handles view clicks for three screens, with kind selecting the target type and action. Kind 0
 * logs the removal click on the result screen and opens the unlock dialog; kind 1 reloads
 * stickers.
 */
package app.ui.callbacks2

import android.view.View

import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ui.fragment.Sticker2ManagementFragment
import com.bralerix.ui.britenix.detail.BritenixDetailActivity

import track.logEvent

import ai.art.dialog.AlleDorUnlockDialog

class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val activity = target as AlleDorResultActivity
                val spec = activity.viewModel.buildTrackSpec(null)
                // Logs first, so the click is recorded even if showing the dialog fails.
                logEvent("alledor_success", "remove_click", spec)
                // The dialog is shown with the "ai_art_unlock" tag.
                AlleDorUnlockDialog().showDialog(activity.supportFragmentManager, "ai_art_unlock")
            }

            1 -> {
                val fragment = target as Sticker2ManagementFragment
                fragment.loadStickers()
            }

            else -> {
                // Every kind other than 0 and 1 is handled as the britenix apply click.
                val activity = target as BritenixDetailActivity
                activity.viewModel.trackEvent("apply_click")
                activity.detach()
            }
        }
    }
}
