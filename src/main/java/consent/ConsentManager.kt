/*
 * Runs a consent request through UserMessagingPlatform and tells the calling activity whether
 * privacy options are required. requestConsent resets the shared flags, starts an asynchronous
 * consent info update and reads canRequestAds right away. The success, failure and form-dismiss
 * listeners later update the same flags and call notifyPrivacyOptions. The flags live on this
 * object, so every request shares them. The listeners hold the activity and consent information
 * weakly and return early once either is gone or the activity is finishing or destroyed.
 */
package consent

import android.app.Activity
import android.preference.PreferenceManager
import android.util.Log
import app.bootstrap.AppContextHolder
import valtara.ui.DebugFlags
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.lang.ref.WeakReference

object ConsentManager {

    /**
     * Set when the immediate check finds that ads cannot be requested, which tells the success
     * listener that a notification is still owed. It is cleared on a success with ads allowed, on
     * failure and in the requestType 1 form handling.
     */
    var pendingConsentShow: Boolean = false
    var formShowing: Boolean = false
    /**
     * Holds the last value read from canRequestAds(). A type 2 request skips the update entirely
     * when this is already true.
     */
    var canRequestAds: Boolean = false
    /**
     * Limits notifyPrivacyOptions to one callback per request for every type except 3, and is
     * reset at the start of requestConsent.
     */
    var privacyOptionsShown: Boolean = false

    /**
     * Only an Activity that implements this interface gets anything: requestConsent returns at
     * once for any other listener, and callbacks reach the activity only through its own
     * implementation.
     */
    interface ConsentUiListener {
        fun onPrivacyOptionsRequired(required: Boolean)
        /**
         * The default of 0 makes a type 1 request show the form, while values above 80 make it
         * skip the form.
         */
        fun getWaitTimeout(): Int = 0
    }

    fun requestConsent(
        listener: ConsentUiListener,
        requestType: Int
    ) {
        val activity = listener as? Activity ?: return
        privacyOptionsShown = false

        when (requestType) {
            // A type 2 request with ads already allowed notifies with null information, so
            // required is true, and returns without starting a new update.
            2 -> {
                if (canRequestAds) {
                    notifyPrivacyOptions(activity, null, requestType)
                    return
                }
            }
        }

        pendingConsentShow = false
        formShowing = false
        privacyOptionsShown = false
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(activity)

        // The update completes through one of the listeners, and the lines below may run before
        // either fires, reading canRequestAds as the SDK reports it at that moment.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentUpdateSuccessListener(activity, consentInformation, requestType),
            ConsentUpdateFailureListener(activity, consentInformation, requestType)
        )

        canRequestAds = consentInformation.canRequestAds()
        if (canRequestAds) {
            // For example, a type 3 request with ads allowed notifies here with the real
            // requirement status, and the success listener notifies again because type 3 ignores
            // privacyOptionsShown.
            if (requestType == 3) {
                notifyPrivacyOptions(activity, consentInformation, requestType)
            }
        } else {
            pendingConsentShow = true
        }
        if (DebugFlags.isDebug) Log.d("GDPR", "step 0 -> -> canRequest: " + canRequestAds)
    }

    fun notifyPrivacyOptions(
        activity: Activity,
        consentInformation: ConsentInformation?,
        requestType: Int
    ) {
        // Type 3 always passes this guard, while other types pass only if nothing has been
        // notified since the last reset. required is the SDK's requirement status for type 3,
        // which is false when the information is null, and true for every other type.
        val shouldNotify = requestType == 3 || !privacyOptionsShown
        if (shouldNotify && !activity.isFinishing && !activity.isDestroyed) {
            val required = if (requestType == 3) {
                consentInformation?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            } else {
                true
            }
            privacyOptionsShown = true
            (activity as? ConsentUiListener)?.onPrivacyOptionsRequired(required)
        }
    }

    class ConsentUpdateSuccessListener(
        activity: Activity,
        info: ConsentInformation,
        val requestType: Int
    ) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

        val activityRef = WeakReference(activity)
        val infoRef = WeakReference(info)

        override fun onConsentInfoUpdateSuccess() {
            val activity = activityRef.get() ?: return
            val info = infoRef.get() ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            canRequestAds = info.canRequestAds()
            if (DebugFlags.isDebug) Log.d("GDPR", "step 1 success canRequest: " + canRequestAds)

            if (canRequestAds) {
                if (pendingConsentShow || requestType == 3) {
                    notifyPrivacyOptions(activity, info, requestType)
                }
                pendingConsentShow = false
                return
            } else {
                val sp = PreferenceManager.getDefaultSharedPreferences(activity)
                // A stored isAgree of false or a missing key makes noShowPrivacy true and also
                // writes can_show_privacy as false.
                val isAgree = sp.getBoolean("isAgree", false)
                // This value becomes the dismiss listener's agreeOnConsent, so agreement is
                // recorded only by a request made while isAgree was still false.
                var noShowPrivacy = !isAgree
                if (!isAgree) {
                    if (DebugFlags.isDebug) Log.d("GDPR", "step 1 no show privacy")
                    PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().context).edit().putBoolean("can_show_privacy", false)
                        .apply()
                }
                // With a timeout of 100 and pendingConsentShow true, a type 1 request skips the
                // form, notifies with required true and clears the flag. With a timeout of 80 or
                // less it shows the form if one is required.
                when (requestType) {
                    1 -> {
                        val waitTimeout =
                            (activity as? ConsentUiListener)?.getWaitTimeout() ?: 0
                        if (waitTimeout > 80) {
                            if (DebugFlags.isDebug) Log.d("GDPR", "step 1 GDPR wait out time")
                            if (pendingConsentShow) {
                                notifyPrivacyOptions(activity, info, requestType)
                                pendingConsentShow = false
                            }
                        } else {
                            if (DebugFlags.isDebug) Log.d("GDPR", "step 1 GDPR load and show form")
                            pendingConsentShow = false
                            formShowing = true
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                ConsentFormDismissListener(activity, info, noShowPrivacy, requestType)
                            )
                        }
                    }

                    else -> {
                        // Other types show the form without any timeout check and leave
                        // pendingConsentShow unchanged.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            ConsentFormDismissListener(activity, info, noShowPrivacy, requestType)
                        )
                    }
                }
            }
        }
    }

    class ConsentUpdateFailureListener(
        activity: Activity,
        info: ConsentInformation,
        val requestType: Int
    ) : ConsentInformation.OnConsentInfoUpdateFailureListener {

        val activityRef = WeakReference(activity)
        val infoRef = WeakReference(info)

        override fun onConsentInfoUpdateFailure(requestConsentError: FormError) {
            val activity = activityRef.get() ?: return
            val info = infoRef.get() ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            if (DebugFlags.isDebug) Log.e(
                "GDPR", String.format(
                    "step 2 fail info %s: %s",
                    requestConsentError.errorCode,
                    requestConsentError.message
                )
            )
            // On failure, every type except 3 still notifies, with required true, while type 3
            // gets no callback. pendingConsentShow is cleared in both cases.
            if (requestType != 3) {
                notifyPrivacyOptions(activity, info, requestType)
            }
            pendingConsentShow = false
        }
    }

    class ConsentFormDismissListener(
        activity: Activity,
        info: ConsentInformation,
        val agreeOnConsent: Boolean,
        val consentRequestType: Int
    ) : ConsentForm.OnConsentFormDismissedListener {

        val activityRef = WeakReference(activity)
        val infoRef = WeakReference(info)

        override fun onConsentFormDismissed(formError: FormError?) {
            val activity = activityRef.get() ?: return
            // The activity is checked before info is read, so a dismissal on a finishing or
            // destroyed activity changes no flags.
            if (activity.isFinishing || activity.isDestroyed) return
            val info = infoRef.get() ?: return
            canRequestAds = info.canRequestAds()
            if (DebugFlags.isDebug) Log.d(
                "GDPR", String.format(
                    "step 2 info-> %s: %s , canRequest: $canRequestAds",
                    formError?.errorCode,
                    formError?.message
                )
            )
            // isAgree is written only when agreeOnConsent is true and consent now allows ads. The
            // notification below runs regardless, subject to its own guard.
            if (agreeOnConsent && canRequestAds) {
                PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().context)
                    .edit().putBoolean("isAgree", true).apply()
            }
            notifyPrivacyOptions(activity, info, consentRequestType)
        }
    }
}
