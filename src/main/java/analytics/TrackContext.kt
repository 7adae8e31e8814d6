package analytics

import android.os.Bundle

/**
 * The parameters of one tracking event. Callers fill them with [put] (or straight into [bundle])
 * and hand the bundle to the reporter.
 */
class TrackContext {
    val bundle: Bundle = Bundle()

    fun put(key: String?, value: String?): TrackContext {
        bundle.putString(key, value)
        return this
    }
}
