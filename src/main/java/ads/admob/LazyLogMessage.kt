/*
 * Deferred producer that chooses its work by kind. Kinds 0 and 1 build log text from an
 * initialization status or an ad unit state, kind 2 calls De.b, and any other kind creates a cache
 * from an ImageFetchContext's factory and settings.
 */
package ads.admob

import ads.state.AdUnitState
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.inmobi.media.De
import pipeline.ImageFetchContext

class LazyLogMessage(val source: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "AdmobAdHelper-NextGen initialize completed. totalLatency: ${(source as InitializationStatus).totalLatency}"
            1 -> { val state = source as AdUnitState; state.oid + " onAdUnitLoadStarted " + state.toShortString() }
            2 -> { val de = source as De; De.b(de) }
            else -> { val ctx = source as ImageFetchContext; ctx.cacheFactory.create(ctx.cacheSettings) }
        }
    }
}
