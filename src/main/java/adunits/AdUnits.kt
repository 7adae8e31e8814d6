package adunits

import ad.control.AdSession2
import app.stats.event.SdApplyExitEvent
import diy.event.DiyDetailExitEvent

/** Exit interstitials that the screens' shared callbacks show as they close a page. */
object AdUnits {
    /** Shown on leaving the DIY theme result page (which loads it on each resume). */
    @JvmField
    val resultBackAd: AdSession2 = DiyDetailExitEvent.EVENT

    /** Shown on leaving the keyboard sound try page. */
    @JvmField
    val applyExit: AdSession2 = SdApplyExitEvent.instance
}
