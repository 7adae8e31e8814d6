/*
 * Lets a unit load only when every loading unit has strictly lower priority.
 */
package app.ads.loadgate

import com.kk.valtara.config.AdUnit
import java.util.ArrayList

object PriorityLoadGate : LoadGate {
    override fun shouldLoad(loadedAdUnit: AdUnit, loadingAdUnits: ArrayList<AdUnit>): Boolean {
        // Example: priority 3 against loading priorities 1 and 2 passes; against 2 and 3 it fails.
        return loadingAdUnits.isEmpty() || loadingAdUnits.none { it.priority >= loadedAdUnit.priority }
    }
}
