/*
 * Finishes the edit activity when the retention dialog reports a confirm.
 */
package app.ui.callbacks2

import com.bralerix.ai.art.activity.AlleDorEditActivity
import ai.art.dialog.AlleDorRetentionDialog as RetentionDialog

class AlleDorEditFinisher(private val activity: AlleDorEditActivity) : RetentionDialog.Callback {

    override fun onConfirm() {
        activity.finish()
    }
}
