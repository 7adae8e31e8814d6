/*
 * Builds an AdPool for each oid through a replaceable function that defaults to a new AdQueue, and
 * falls back to a plain AdQueue if that function throws.
 */
package ads.model

import android.util.Log
import valtara.ui.DebugFlags

internal object AdQueueFactory {
    @Volatile
    private var adSdk: (String) -> AdPool = { AdQueue() }

    fun getAdQueue(oid: String): AdPool {
        return try {
            adSdk(oid)
        } catch (e: Throwable) {
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "$oid getAdQueue failed: $e")
            }
            AdQueue()
        }
    }
}
