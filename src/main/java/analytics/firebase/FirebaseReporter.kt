/*
 * Reports analytics events to Firebase under a name joined from layout and item, passing the
 * bundle on unchanged, and sets user properties. Debug builds also log a message built from the
 * same three values.
 */
package analytics.firebase

import android.os.Bundle
import android.util.Log
import app.debug.DebugConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.bralerix.plugin.manager.App

object FirebaseReporter {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())

    @JvmStatic
    fun logEvent(layout: String, item: String, bundle: Bundle?) {
        val eventMessageSupplier: EventMessage = EventMessage(layout, item, bundle)
        if (DebugConfig.isDebug) {
            Log.d("FirebaseReporter", eventMessageSupplier.invoke())
        }
        // Layout "home" with item "tap" gives "home_tap".
        val eventName = "${layout}_$item"
        analytics.logEvent(eventName, bundle)
    }

    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }
}
