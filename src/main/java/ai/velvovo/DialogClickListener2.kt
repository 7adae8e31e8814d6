/*
 * Handles a view click by picking one of seven branches from the kind code, casting the stored
 * target per branch. The branches close dialogs and log or track the close, pass the click to
 * static helpers, ask the create screen to exit, report a fold change, or reset an edit field.
 */
package ai.velvovo

import aievent.AiUnlockEvents
import android.view.View
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt
import com.quaberia.diy.theme.complete.ContinueUnlockThemeDialog
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.SolreRaEditBinding2
import diy.res.ui.DiyResType
import app.torrazo.DiyTrackHelper
import panel.FoldPanel
import track.logEvent

/** Click listener that runs one of several handlers on [target], chosen by [kind]. */
class DialogClickListener2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val outer2 = target as AiUnlockDialogFragment
                outer2.trackOnDismiss = false
                outer2.getUnlockViewModel()
                // The shared next-click flag is set before the dialog is dismissed, and the click
                // is tracked last with the current selection.
                AiUnlockEvents.nextClicked.value = true
                outer2.dismissAllowingStateLoss()
                DiyTrackHelper.trackAiNextClick(outer2.getUnlockViewModel().selectedItem.value)
            }
            1 -> {
                GiphyDialogViewExtVideoKt.d(target as GiphyDialogView, view)
            }
            2 -> {
                ComponentInduceClickView.a(target as ComponentInduceClickView, view)
            }
            3 -> {
                val continueUnlockThemeDialog = target as ContinueUnlockThemeDialog
                val tabId = continueUnlockThemeDialog.itemType
                val param = DiyTrackHelper.newBaseSpec()
                // The tab name comes from the dialog's item type, and the exit event is logged
                // before dismissal.
                param.putExtra("tab", DiyResType.typeName(tabId))
                logEvent("diy_theme_guide_popup", "exit_click", param)
                continueUnlockThemeDialog.dismissAllowingStateLoss()
            }
            4 -> {
                (target as CreateThemeActivity).viewModel.handleExit(true)
            }
            5 -> {
                (target as FoldPanel).listener?.onFoldChanged(false)
            }
            else -> {
                // The input is cleared and the edit field and close icon are hidden, then the
                // plain text label is shown in their place.
                val outer = target as SolreRaEditBinding2
                outer.etInput.setText("")
                ViewVisibilityUtils.hide(outer.etInput)
                ViewVisibilityUtils.hide(outer.ivClose)
                ViewVisibilityUtils.show(outer.tvInput)
            }
        }
    }
}
