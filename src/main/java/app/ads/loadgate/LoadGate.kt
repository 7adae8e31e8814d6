/*
 * Policy deciding whether an ad unit may load alongside units already loading.
 */
package app.ads.loadgate

import com.kk.valtara.config.AdUnit
import java.util.ArrayList

interface LoadGate {
    fun shouldLoad(loadedAdUnit: AdUnit, loadingAdUnits: ArrayList<AdUnit>): Boolean

    fun onSkipped(reason: String?) {}
}
