/*
 * Dispatches a view click to one of four actions chosen by clickType, and each action casts target
 * to the type it needs. The actions are regenerating the current AI art item, two delegations to
 * other screens, and jumping to the main screen's mine tab. A target whose type does not match its
 * clickType throws ClassCastException.
 */
package app.ui.callbacks2

import ai.art.AlleDorHelper
import ai.art.dialog.ImagePickerDialog
import android.view.View
import app.track.event.TabJumpEvent
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.bralerix.ui.main.MainActivity
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity
import zallerio.ui.ZalleRioManageFragment
import navigation.ActivityLauncher
import track.EntryTypeUtil
import track.logEvent

class AddClickAction(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Regenerate the current AI art item
                val item = AlleDorHelper.currentItemData.value
                // Nothing is regenerated or logged when no item is current.
                if (item != null) {
                    AlleDorHelper.postAiRequest(item, true)
                    val trackSpec = (target as AlleDorGenerateActivity).buildTrackSpec()
                    logEvent("alledor_generate", "regenerate_click", trackSpec)
                }
                return
            }
            1 -> {
                ApkConfirmDialogCNActivity.a(target as ApkConfirmDialogCNActivity, v)
                return
            }
            2 -> {
                val dialog = target as ImagePickerDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            else -> {
                // Jump to the "mine" tab unless the adapter is in delete mode
                val callback = target as ZalleRioManageFragment
                val adapter = callback.adapter
                // The click is ignored while the adapter is in delete mode or while the fragment
                // has no activity.
                if (adapter != null && adapter.isDeleteMode) return
                val host = callback.activity ?: return
                val params = MainActivity.buildIntent(host, 2, 1)
                EntryTypeUtil.putEntryType(params, "jump_mine")
                val current = TabJumpEvent.INSTANCE
                // The tab-jump ad is requested before the main activity is started.
                current.showAd(host)
                ActivityLauncher.start(host, params)
                return
            }
        }
    }
}
