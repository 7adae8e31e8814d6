/*
 * Runs one of three click handlers picked by kind, casting the captured target to the type that
 * handler needs. Kind 0 shows a retention dialog over a result activity, kind 1 passes the
 * fragment and view to the dialog fragment's z, and any other kind may close a setup sheet.
 */
package app.ui.callbacks2

import android.view.View
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.bralerix.ai.art.activity.AlleDorResultActivity
import ai.art.dialog.AlleDorRetentionDialog as RetentionDialog
import app.syneno.SetupBottomSheet

/**
 * Click listeners over a captured target; kind selects which one runs.
 */
class AlleDorClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = target
        when (kind) {
            0 -> {
                val activity = b as AlleDorResultActivity
                val dialog = RetentionDialog()
                dialog.callback = AlleDorResultFinisher(activity)
                val supportFragmentManager = activity.supportFragmentManager
                dialog.showDialog(
                    supportFragmentManager, "ai_retention"
                )
            }

            1 -> GiphyDialogFragment.z(b as GiphyDialogFragment, view)

            else -> {
                val d = b as SetupBottomSheet
                // Clicks on a sheet whose setupValue is not 2 do nothing.
                if (d.setupValue == 2) {
                    d.resultCode = "result_step2"
                    d.dismiss()
                }
            }
        }
    }
}
