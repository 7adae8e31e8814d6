package privacy

import android.app.Activity

/**
 * Back in the privacy dialog. Where the GDPR applies the policy must be agreed to, so back leaves
 * the app's screen; elsewhere it only closes the dialog.
 */
class PrivacyKeyHandler(private val isGdpr: Boolean, private val activity: Activity) : Runnable {
    override fun run() {
        PrivacyDialogs.dialog?.dismiss()
        if (isGdpr) activity.finish()
    }
}
