/*
 * Extensions that turn nullable AppLovin MAX errors and ads into one-line diagnostic strings and
 * an ad attribution; a null receiver yields an empty string or the fallback.
 */
package ads.mediation.util

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.kk.valtara.data.AdAttribution

fun MaxError?.describeError(): String {
    this ?: return ""

    return "message: $message, " +
            "mediator error: $mediatedNetworkErrorCode, " +
            "mediator message: $mediatedNetworkErrorMessage, " +
            "latencyMillis: $requestLatencyMillis"
}

fun MaxAd?.describeAd(): String {
    this ?: return ""
    return "$networkName, networkPlacement: $networkPlacement"
}

fun MaxAd?.resolveAttribution(fallback: AdAttribution?): AdAttribution {
    // A null ad returns the fallback as given, without normalizing it, and EMPTY only when the
    // fallback is also null.
    this ?: return fallback ?: AdAttribution.EMPTY

    // A blank or "unknown" network name falls back to the given attribution's source name
    val sourceName = networkName
        ?.trim()
        ?.takeIf { it.isNotEmpty() && !it.equals("unknown", ignoreCase = true) }

    // Example: networkName " Unknown " trims to "Unknown" and is rejected, so the fallback's
    // source name is used; the instance name always comes from the fallback, never from the ad.
    return AdAttribution.createNormalized(
        sourceName ?: fallback?.adSourceName,
        fallback?.adSourceInstanceName
    )
}
