package privacy

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View

/** Agree in the privacy dialog: the agreement is stored (the dialog is not offered again) and the dialog closes. */
class AgreeClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("isAgree", true).apply()
        PrivacyDialogs.dialog?.dismiss()
    }
}
