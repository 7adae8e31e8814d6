package privacy

import android.content.DialogInterface
import mainflow.MainPrivacyCallback

/** Once the privacy dialog is gone, however it closed, the main screen's flow goes on. */
class PrivacyDismissListener(private val callback: MainPrivacyCallback) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        PrivacyDialogs.dialog = null
        callback.onDone()
    }
}
