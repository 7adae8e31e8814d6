/*
 * Builds, on demand, either a log string or an analytics Bundle from label and payload, with kind
 * choosing which.
 */
package app.ads.shimmer

import android.os.Bundle
import app.valtara.preload.AdPreloadHelper
import ad.telemetry.AdAnalytics

class DeferredMessage(
    val label: String,
    val payload: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores the preload listener as payload and fixes kind to 2, the preload-available message.
     */
    constructor(config: AdPreloadHelper.PreloadListener, label: String) : this(label, config, 2)

    override fun invoke(): Any? {
        val label = label
        val payload = payload
        return when (kind) {
            0 -> "$label ShimmerFactory getShimmerView: not find target shimmer view (${payload as String}) and default fallback disabled, skip"
            // Kind 1 needs payload to be a String, adds identifiers and "n" to a new Bundle, and
            // returns the Bundle.
            1 -> { val bundle = Bundle(); AdAnalytics.globalParams; AdAnalytics.putIdentifiers(label, payload as String, bundle); bundle.putString("n", "3"); bundle }
            else -> { val fmt = (payload as AdPreloadHelper.PreloadListener).format; val thr = Thread.currentThread().name
                "Preload ad onAdPreloaded for configuration adFormat: $fmt, preloadId:$label  is available. thread: $thr" }
        }
    }
}
