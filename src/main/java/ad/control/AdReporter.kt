/*
 * Routes ad callbacks from several ad SDK wrappers (AdMob, AppLovin MAX, TradPlus and an
 * AdReportLogger source) into one shared ValtaRaReporter, and forwards impression revenue to
 * AppsFlyer and to the Facebook logger held by AdRevenueReporter. Each listener calls its super
 * method first, then the matching reporter methods. Revenue callbacks share one shape: report to
 * AppsFlyer with failures caught, make four reporter calls, then send a Facebook "AdImpression"
 * event when a logger exists. FacebookEventReporter is the TrackerBridge behind both the reporter
 * and the EventTracker, supplying context, an SDK info bundle and event forwarding. Touching
 * AdReporter runs the init wiring once, before any listener field is created.
 */
package ad.control

import ad.telemetry.AdAnalytics
import ad.telemetry.AdInfo2 as AdReport
import admob.report.AdmobReport
import ads.admob.CreateLoadPriceLogMessage
import ads.rendering.AppLog
import ads.reporter.ValtaRaReporter
import ads.reporter.EventTracker
import ads.reporter.TrackerBridge
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.valtara.ValtaRaSdk
import app.admob.AdmobReportLogger
import app.adreport.AdReportLogger
import app.ads.revenue.AdRevenueReporter
import app.bootstrap.AppContextHolder
import app.report4.ReportLogger as MaxReportLogger
import app.jallevan.report.JallevanReport
import ads.report.MaxReport
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.google.firebase.analytics.FirebaseAnalytics
import com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener
import com.kk.valtara.tradplus.report.TradPlusReport
import remoteconfig.RemoteConfigStore
import app.debug.DebugConfig
import valtara.ui.DebugFlags
import flipwallpaper.render.InitAction
import track.TrackKeys
import tracking.AppsFlyerReporter
import tracking.RevenueReportTask

object AdReporter {

    /**
     * Declared before the init block on purpose: object initializers run in textual order, so this
     * instance must already exist when init hands it to the reporter and the EventTracker.
     */
    @JvmField
    val facebookReporter = FacebookEventReporter()

    /**
     * Built on the first access to value, and the same instance is returned afterwards;
     * InitAction(1) supplies it.
     */
    @JvmField
    val reporterLazy = lazy(InitAction(1))

    /**
     * Casts the lazy value on every call, so a value of another type fails here with
     * ClassCastException rather than at a later reporter call.
     */
    @JvmStatic
    fun getReporter(): ValtaRaReporter = reporterLazy.value as ValtaRaReporter

    init {
        // The first getReporter call forces the lazy value, so the reporter exists before its
        // listener is set.
        val reporter = getReporter()
        // The reporter reaches its app context (and so Firebase) through the Facebook reporter.
        reporter.listener = facebookReporter
        val firebase = reporter.firebaseAnalytics
        // The tracker shares the reporter's FirebaseAnalytics and the same bridge, so AdAnalytics
        // events go through the same Facebook and AppsFlyer paths as reporter events.
        val tracker = EventTracker(firebase, facebookReporter)
        AdAnalytics.sink = tracker
        // Logged only once, when the object is initialized.
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "ValtaRaReporter attach: name: Ext, version: 1.0.0")
        }
    }

    @JvmField
    val placeholderReporter = PlaceholderReporter()

    @JvmField
    val admobListener = AdMobReportListener()

    @JvmField
    val emptyBannerReporter = EmptyBannerReporter()

    @JvmField
    val applovinListener = AppLovinReportListener()

    @JvmField
    val tradPlusListener = TradPlusReportListener()

    @JvmField
    val emptyRewardReporter = EmptyRewardReporter()

    @JvmField
    val revenueListener = RevenueReportListener()

    class PlaceholderReporter

    class AdMobReportListener : AdmobReportLogger {
        override fun logAdRequest(admobReport: AdmobReport) {
            super.logAdRequest(admobReport)
            getReporter().reportAdClick(admobReport)
        }

        override fun logAdLoad(admobReport: AdmobReport) {
            super.logAdLoad(admobReport)
            getReporter().reportRewardVideoAward(admobReport)
        }

        override fun logAdShow(admobReport: AdmobReport) {
            super.logAdShow(admobReport)
            getReporter().reportRewardVideoShow(admobReport)
        }

        /**
         * Revenue path for AdMob, which is the only callback here that reports to AppsFlyer
         * directly instead of through AppsFlyerReporter.
         */
        override fun logAdDetails(admobReport: AdmobReport) {
            super.logAdDetails(admobReport)
            val unitId = admobReport.adUnitId
            val networkName = admobReport.networkName
            try {
                val data = AFAdRevenueData(networkName ?: "", MediationNetwork.GOOGLE_ADMOB, admobReport.currency, admobReport.revenue)
                val additionalParams = HashMap<String, Any>()
                additionalParams["ad_unit"] = unitId ?: ""
                additionalParams["ad_type"] = admobReport.formatLabel
                additionalParams["ad_platform"] = "Admob"
                AppsFlyerLib.getInstance().logAdRevenue(data, additionalParams)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLog.logErrorJoined("checkReport: reportAdmob: error: ", e.message, "AppsFlyerReporter")
            }
            getReporter().reportImpression(admobReport)
            getReporter().reportAdEvent(admobReport)
            getReporter().reportAdImpressionRevenue(admobReport)
            getReporter().reportRevenueSafely(admobReport)
            val mediation = networkName ?: "unknown"
            val revenue = admobReport.revenue
            val formatLabel = admobReport.formatLabel
            val adUnitId = unitId ?: ""
            val facebookLogger = AdRevenueReporter.facebookLogger
            // With no Facebook logger set, this step is skipped without any log.
            if (facebookLogger != null) {
                val bundle = Bundle()
                bundle.putString("fb_currency", admobReport.currency)
                bundle.putString("ad_type", formatLabel)
                bundle.putString("ad_platform", "AdMob")
                bundle.putString("ad_unit_id", adUnitId)
                bundle.putString("ad_mediation_platform", mediation)
                bundle.putDouble("ad_revenue", revenue)
                // The revenue is passed both as the event value and as "ad_revenue" in the bundle.
                facebookLogger.logEvent("AdImpression", revenue, bundle)
            }
        }
    }

    class EmptyBannerReporter

    class AppLovinReportListener : MaxReportLogger {
        override fun logLoadReport(report: MaxReport) {
            super.logLoadReport(report)
            getReporter().reportRewardVideoShow(report)
        }

        override fun logShowReport(report: MaxReport) {
            super.logShowReport(report)
            try {
                val sourceName = report.attribution.adSourceName
                // The currency is fixed to "USD" instead of being read from the report, and a null
                // source name becomes "".
                val data = AFAdRevenueData(sourceName.orEmpty(), MediationNetwork.APPLOVIN_MAX, "USD", report.revenue)
                val additionalParams = HashMap<String, Any>()
                additionalParams["ad_unit"] = report.adUnitId ?: ""
                additionalParams["ad_type"] = report.formatLabel
                AppsFlyerLib.getInstance().logAdRevenue(data, additionalParams)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLog.logErrorJoined("checkReport: revenueMAX: error: ", e.message, "AppsFlyerReporter")
            }
            getReporter().reportImpression(report)
            getReporter().reportAdEvent(report)
            getReporter().reportAdImpressionRevenue(report)
            getReporter().reportRevenueSafely(report)
            // The Facebook event is built from the wrapped MAX ad, not from the report fields, and
            // it is sent only when that ad is non-null. The reporter calls above run either way.
            val maxAd = report.ad
            if (maxAd != null) {
                val revenue = maxAd.getRevenue()
                val networkName: String = maxAd.getNetworkName()
                val formatLabel: String = maxAd.getFormat().getLabel()
                val adUnitId: String = maxAd.getAdUnitId()
                val facebookLogger = AdRevenueReporter.facebookLogger
                if (facebookLogger != null) {
                    val bundle = Bundle()
                    bundle.putString("fb_currency", "USD")
                    bundle.putString("ad_type", formatLabel)
                    bundle.putString("ad_platform", "AppLovin")
                    bundle.putString("ad_unit_id", adUnitId)
                    bundle.putString("ad_mediation_platform", networkName)
                    bundle.putDouble("ad_revenue", revenue)
                    facebookLogger.logEvent("AdImpression", revenue, bundle)
                }
            }
        }

        override fun logClickReport(report: MaxReport) {
            super.logClickReport(report)
            getReporter().reportRewardVideoAward(report)
        }

        override fun logCloseReport(report: MaxReport) {
            super.logCloseReport(report)
            getReporter().reportAdClick(report)
        }
    }

    class EmptyRewardReporter

    class RevenueReportListener : AdReportLogger {
        override fun logLoad(report: JallevanReport) {
            super.logLoad(report)
            getReporter().reportRewardVideoAward(report)
        }

        override fun logShow(report: JallevanReport) {
            super.logShow(report)
            // The AppsFlyer step goes through reportSafely under the "revenueAdReport" label, so a
            // failure inside the task does not block the reporter calls that follow.
            AppsFlyerReporter.reportSafely("revenueAdReport") { RevenueReportTask(report, 0).invoke() }
            getReporter().reportImpression(report)
            getReporter().reportAdEvent(report)
            getReporter().reportAdImpressionRevenue(report)
            getReporter().reportRevenueSafely(report)
            AdRevenueReporter.reportAdImpression(report)
        }

        override fun logClick(report: JallevanReport) {
            super.logClick(report)
            getReporter().reportAdClick(report)
        }

        override fun logClose(report: JallevanReport) {
            super.logClose(report)
            getReporter().reportRewardVideoShow(report)
        }
    }

    class FacebookEventReporter : TrackerBridge {
        /**
         * Left empty, so tracked-event notifications cause no action here.
         */
        override fun onEventTracked(eventName: String, bundle: Bundle, report: AdReport) {
        }

        override fun buildSdkInfoBundle(): Bundle {
            val openType = TrackKeys.openType
            val bundle = Bundle()
            bundle.putString("valtara_bom_version", "15.2.1")
            // The SDK status code is sent as a string under "config_version".
            bundle.putString("config_version", ValtaRaSdk.statusCode.toString())
            val describe = ValtaRaSdk.statusMessage
            // An empty status message is left out of the bundle instead of being sent as a blank
            // value.
            if (describe.length > 0) {
                bundle.putString("config_describe", describe)
            }
            bundle.putString("open_type", openType)
            return bundle
        }

        /**
         * Supplies the context through which the reporter reaches Firebase.
         */
        override fun getAppContext(): Context = AppContextHolder.getInstance().getContext()

        /** 同步到 AppsFlyer */
        override fun attachExtras(bundle: Bundle, report: AdReport) {
            // Ignores the report and forwards the whole bundle under the fixed event name
            // "Ad_Impression_Revenue".
            AppsFlyerReporter.reportEvent(bundle, "Ad_Impression_Revenue")
        }

        /** 同步到 Facebook */
        override fun logEvent(eventName: String, bundle: Bundle, report: AdReport) {
            // Events are dropped when no Facebook logger is set.
            AdRevenueReporter.facebookLogger?.let { logger ->
                val logMessage = CreateLoadPriceLogMessage(3, eventName, bundle)
                // The message object is always created, but it is only invoked and cast to String
                // when debug logging is on.
                if (DebugConfig.enabled) {
                    Log.d("FacebookReporter", logMessage() as String)
                }
                logger.logEvent(eventName, bundle)
            }
        }

        /**
         * Tracker keys are looked up in RemoteConfigStore, so event or parameter names can change
         * with remote config.
         */
        override fun toTrackerKey(key: String): String = RemoteConfigStore.getString(key, false)
    }

    class TradPlusReportListener : OnTradPlusReportEventListener {
        override fun onAdClicked(report: TradPlusReport) {
            super.onAdClicked(report)
            getReporter().reportAdClick(report)
        }

        override fun onRevenue(report: TradPlusReport) {
            super.onRevenue(report)
            // Same revenue sequence as the logShow callback of the AdReportLogger source:
            // AppsFlyer through reportSafely, four reporter calls, then
            // AdRevenueReporter.reportAdImpression for the Facebook side.
            AppsFlyerReporter.reportSafely("revenueAdReport") { RevenueReportTask(report, 0).invoke() }
            getReporter().reportImpression(report)
            getReporter().reportAdEvent(report)
            getReporter().reportAdImpressionRevenue(report)
            getReporter().reportRevenueSafely(report)
            AdRevenueReporter.reportAdImpression(report)
        }

        override fun onRewardEarned(report: TradPlusReport) {
            super.onRewardEarned(report)
            getReporter().reportRewardVideoAward(report)
        }

        override fun onRewardShow(report: TradPlusReport) {
            super.onRewardShow(report)
            getReporter().reportRewardVideoShow(report)
        }
    }
}
