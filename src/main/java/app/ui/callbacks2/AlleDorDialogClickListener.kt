/*
 * Runs one of six click handlers picked by kind, casting the captured target to the type it needs,
 * so a mistyped target throws. Kind 0 shows a retention dialog over the generate activity, and
 * kinds 1 and 2 pass the target and view to helper functions. Kind 3 reports a camera pick and
 * closes a photo source dialog, kind 4 calls a Boolean callback with true, and any other kind
 * finishes a debug activity.
 */
package app.ui.callbacks2

import android.view.View
import com.kk.debug.tools.system.DebugSystemActivity
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity
import dialog.PhotoSourceDialog
import ai.art.dialog.AlleDorRetentionDialog as RetentionDialog

/**
 * Click listeners over a captured target; kind selects which one runs.
 */
class AlleDorDialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val b1 = target
        when (kind) {
            0 -> {
                val activity = b1 as AlleDorGenerateActivity
                val dialog = RetentionDialog()
                dialog.callback = AlleDorGenerateDismissCallback(activity)
                val supportFragmentManager = activity.supportFragmentManager
                dialog.showDialog(supportFragmentManager, "ai_retention")
            }

            1 -> com.applovin.impl.r.b(b1 as com.applovin.impl.r, view)
            2 -> ApkConfirmDialogCNActivity.d(b1 as ApkConfirmDialogCNActivity, view)
            3 -> {
                val dialog = b1 as PhotoSourceDialog
                val callback = dialog.callback
                // A missing callback skips the notice, but the dialog is still dismissed.
                if (callback != null) {
                    callback.onCameraClick()
                }
                dialog.notifyOnDismiss = false
                dialog.dismissAllowingStateLoss()
            }

            4 -> (b1 as (Boolean) -> Unit).invoke(true)
            else -> {
                (b1 as DebugSystemActivity).finish()
            }
        }
    }
}
