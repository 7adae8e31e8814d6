package adunits

import ad.control.AdSession2
import adconfig.ResumeAdState

/** Interstitials that the screens' shared toolbar callbacks show as they close a page. */
object AdPlacements {
    /** Shown on closing the cool font (zalleRio) letter detail page, which loads it on resume. */
    @JvmField
    val exitAd: AdSession2 = ResumeAdState
}
