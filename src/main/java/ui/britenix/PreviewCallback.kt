package ui.britenix

import android.app.Activity
import android.content.DialogInterface

/** Closes the preview's host activity when its preview dialog goes away. */
class PreviewCallback(private val activity: Activity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
