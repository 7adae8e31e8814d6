/*
 * Implements every MaxAdListener callback as a debug log line. Each line is prefixed with oid and
 * written only when DebugFlags.enabled is set. Subclasses override the callbacks they need and
 * call super first, which keeps the log and then adds their own forwarding. Failure callbacks also
 * log the describeError text.
 */
package app.appopen

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import ads.mediation.util.describeError
import valtara.ui.DebugFlags

abstract class BaseAdListener(val oid: String) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "$oid Max, onAdLoaded")
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "$oid Max, onAdLoadFailed: ${error.describeError()}")
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "$oid Max, onAdDisplayed")
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "$oid Max, onAdDisplayFailed: ${error.describeError()}")
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "$oid Max, onAdHidden")
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "$oid Max, onAdClicked")
        }
    }
}
