package adunit

import ad.control.BaseNativeAdStrategy

/** The native ad shown at the bottom of the AI love (SolreRa) unlock page. */
object DownloadHelperHolder {
    @JvmField
    val helper = BaseNativeAdStrategy("rm_unlock_na")
}
