/*
 * Gate that lets every ad unit load, whatever else is loading.
 */
package app.ads.loadgate

import com.kk.valtara.config.AdUnit
import java.util.ArrayList

object OpenLoadGate : LoadGate {
    override fun shouldLoad(loadedAdUnit: AdUnit, loadingAdUnits: ArrayList<AdUnit>): Boolean {
        return true
    }
}
