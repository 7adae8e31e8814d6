/*
 * Reports home banner analytics under one event name, with show and slide actions. Both paths
 * build a spec of the banner's type and title, add it to the install info bundle and send it. A
 * show is reported at most once per banner key, while every slide call reports.
 */
package app.home

import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.home2.data.HomeBannerItem
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo

/**
 * HomeBanner 埋点上报：interval_banner.show / .slide
 */
object HomeBannerTracker {

    private const val EVENT_BANNER = "interval_banner"
    private const val EVENT_SHOW = "show"
    private const val EVENT_SLIDE = "slide"

    /**
     * Keyed by bannerKey and never cleared here, so a banner seen again later sends no second show
     * event.
     */
    private val shownBanners = HashMap<String, Boolean>()

    /** The banner's type and title as reported; an empty type is reported as "0". */
    fun buildTrackSpec(item: HomeBannerItem): TrackSpec = TrackSpec().apply {
        type = item.type.takeIf { it.isNotEmpty() } ?: "0"
        title = item.title
    }

    fun trackShow(item: HomeBannerItem) {
        if (shownBanners[item.bannerKey] == true) return
        shownBanners[item.bannerKey] = true
        val tracker = buildTrackSpec(item)
        val info = App.getContext().getInstallInfo()
        tracker.addSpecToBundle(info)
        AnalyticsReporter.reportEvent(EVENT_BANNER, EVENT_SHOW, info)
    }

    fun trackSlide(item: HomeBannerItem) {
        val tracker = buildTrackSpec(item)
        val info = App.getContext().getInstallInfo()
        tracker.addSpecToBundle(info)
        AnalyticsReporter.reportEvent(EVENT_BANNER, EVENT_SLIDE, info)
    }
}
