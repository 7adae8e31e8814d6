package dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * The photo source picker. A click on its camera entry (AlleDorDialogClickListener kind 3)
 * reports to [callback] and dismisses with [notifyOnDismiss] off; any other dismissal is reported
 * to [callback] as a dismissal.
 */
class PhotoSourceDialog : DialogFragment() {

    interface Callback {
        fun onCameraClick()

        fun onDismiss()
    }

    var callback: Callback? = null

    /** Whether a dismissal is reported to [callback]. */
    var notifyOnDismiss = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (notifyOnDismiss) {
            callback?.onDismiss()
        }
    }
}
