package adunit

import ad.control.OidAd

/** The reward video of the AI love (SolreRa) unlock page: loaded on each resume, shown on unlock. */
object ResourceSpecFactory {
    @JvmField
    val adUnit = OidAd("rm_unlock_rw")
}
