/*
 * Closes the generate activity when the user confirms the retention dialog.
 */
package app.ui.callbacks2

import ai.art.dialog.AlleDorRetentionDialog
import com.bralerix.ai.art.activity.AlleDorGenerateActivity

class AlleDorGenerateDismissCallback(
    val activity: AlleDorGenerateActivity
) : AlleDorRetentionDialog.Callback {
    override fun onConfirm() {
        this.activity.finish()
    }
}
