package app.ads.banner

import ads.mediation.util.describeError
import com.applovin.mediation.MaxError

/** Debug text for the Max onAdLoadFailed callback of an AdViewListenerBase. */
fun loadFailedLogMessage(listener: AdViewListenerBase, adUnitId: String, error: MaxError?): String =
    listener.oid + " Max, onAdLoadFailed, adUnitId: " + adUnitId + ", " + error.describeError()
