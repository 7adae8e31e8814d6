/*
 * Named ad provider contract that builds a loader and an optional shower for each request.
 */
package ad.source

import ads.request.AdLoader
import taltatec.AdEventListener

interface AdSource {
    val name: String

    fun create() {}

    fun adLoader(request: AdSourceRequest): AdLoader
    fun adShower(request: AdSourceRequest): AdEventListener?
}
