/*
 * Carries MAX setup: named native ad providers and the two report listeners, while ConfigBuilder
 * holds the same values mutably and keeps providers in insertion order.
 */
package ads.max

import ad.control.AdReporter.AppLovinReportListener
import ad.control.AdReporter.EmptyBannerReporter
import app.nativead.NativeAdProvider

class MaxConfig(
    val loaders: Map<String, NativeAdProvider>,
    val primaryListener: AppLovinReportListener?,
    val secondaryListener: EmptyBannerReporter?
) {
    class ConfigBuilder {
        val adapters = LinkedHashMap<String, NativeAdProvider>()
        var primaryListener: AppLovinReportListener? = null
        var secondaryListener: EmptyBannerReporter? = null
    }

    companion object
}
