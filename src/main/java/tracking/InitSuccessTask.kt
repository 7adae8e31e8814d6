/*
 * Reads the AppsFlyer UID for the app's context when run and stores it as the Firebase user
 * property af_id, logging any exception instead of throwing it.
 */
package tracking

import ads.rendering.AppLog
import analytics.firebase.FirebaseReporter
import com.appsflyer.AppsFlyerLib
import com.bralerix.plugin.manager.App

internal class InitSuccessTask(val app: App): Runnable {

    override fun run() {
        try {
            val appsFlyer = AppsFlyerLib.getInstance()
            val appsFlyerUID = appsFlyer.getAppsFlyerUID(app.applicationContext)
            // A null UID is stored as an empty string.
            FirebaseReporter.setUserProperty("af_id", appsFlyerUID ?: "")
        } catch (e: Exception) {
            AppLog.logErrorJoined("initSuccess: error: ", e.message, "AppsFlyerReporter")
        }
    }
}
