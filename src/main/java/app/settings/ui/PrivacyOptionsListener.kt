package app.settings.ui

import android.util.Log
import app.debug.DebugConfig
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Told when the privacy options form opened from the settings list closes; a form error is only logged. */
class PrivacyOptionsListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null && DebugConfig.isDebug) {
            Log.d("GDPR", "privacy options form: ${formError.errorCode} ${formError.message}")
        }
    }
}
