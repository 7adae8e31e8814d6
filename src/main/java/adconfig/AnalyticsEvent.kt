package adconfig

import ad.control.BaseNativeAdStrategy

/** Native ad of the text art management page in "mine", keyed by its oid. */
class AnalyticsEvent(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val nativeAdStrategy = AnalyticsEvent("mine_textart_na")
    }
}
