package app.banner2

import ads.show.ShowParams

/**
 * Debug line for a Jallevan banner put on screen, built only when logged.
 */
class ShowLogMessage(
    val ad: JallevanBannerAd,
    val autoRefresh: Boolean,
    val showParams: ShowParams?,
) : () -> Any? {
    override fun invoke(): Any? =
        "${ad.reportOid}, JallevanView show: ${ad.adUnit}, autoRefresh: $autoRefresh, params: $showParams"
}
