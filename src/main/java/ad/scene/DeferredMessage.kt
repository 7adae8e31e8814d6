package ad.scene

import ad.telemetry.AdAnalytics
import android.os.Bundle
import app.valtara.ValtaRaSdk

/**
 * Lazily built event bundles for [AdScenes]; they are built only when analytics is on.
 */
class DeferredMessage {

    /** Which block reason an event carries, written as its "n" value. */
    enum class LazyParams(val code: Int) {
        /** No scene is configured for the oid. */
        SIMPLE(3),
    }

    /**
     * Bundle for a blocked request of [oid]: the parent placement from [params] becomes the oid and
     * [oid] the category, as [AdAnalytics.putIdentifiers] does, plus the reason code.
     */
    class LazyFieldParams(
        val oid: String,
        val reason: LazyParams,
        val params: ValtaRaSdk.GlobalParams,
    ) : () -> Bundle {
        override fun invoke(): Bundle {
            val bundle = Bundle()
            AdAnalytics.putIdentifiers(params.parentPlacement, oid, bundle)
            bundle.putString("n", reason.code.toString())
            return bundle
        }
    }
}
