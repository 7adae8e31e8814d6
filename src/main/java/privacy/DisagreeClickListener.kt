package privacy

import android.app.Activity
import android.view.View

/** Decline in the privacy dialog: nothing is stored, the dialog closes and the app's screen with it. */
class DisagreeClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PrivacyDialogs.dialog?.dismiss()
        activity.finish()
    }
}
