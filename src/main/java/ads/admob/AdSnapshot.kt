/*
 * Holds two insertion-ordered maps with an optional report listener and placeholder reporter; the
 * nested builder starts with two empty maps.
 */
package ads.admob

import ad.control.AdReporter.AdMobReportListener
import ad.control.AdReporter.PlaceholderReporter

class AdSnapshot(
    val cache: LinkedHashMap<Any, Any>,
    val pending: LinkedHashMap<Any, Any>?,
    val listener: AdMobReportListener?,
    val callback: PlaceholderReporter?
) {
    class SnapshotBuilder {
        val cache = LinkedHashMap<Any, Any>()
        val pending = LinkedHashMap<Any, Any>()
    }

    companion object
}
