/*
 * Picks the registered ad source whose name matches the request's ad unit source and wraps its
 * loader, or builds a fallback loader labelled "No Source" when nothing matches. Sources must be
 * added to the shared sources list before createLoader is called.
 */
package ad.source

import com.kk.valtara.config.AdUnit
import taltatec.AdLogger
import logging.LoggingAdLoader
import ads.request.AdLoader
import ads.request.AdUnitRequest
import ads.request.MainThreadAdLoader

object AdSourceRegistry {
    val sources = ArrayList<AdSource>()

    fun createLoader(request: AdSourceRequest): AdLoader {
        val adUnit = request.adUnit
        val sourceName = adUnit.source
        // The name match ignores case, and when two sources share a name the earliest added one
        // wins.
        val adSource = sources.firstOrNull {
            it.name.equals(sourceName, true)
        }
        return if (adSource == null) {
            MainThreadAdLoader(
                "No Source",
                AdUnitRequest(request.oid, adUnit, request.delegateOid),
                request.adUnitListener
            )
        } else {
            LoggingAdLoader(adSource.adLoader(request))
        }
    }

    fun createRequest(
        oid: String,
        adUnit: AdUnit,
        adUnitListener: AdLogger,
        delegateOid: String?
    ): AdSourceRequest {
        return AdSourceRequest(oid, adUnit, adUnitListener, delegateOid)
    }
}
