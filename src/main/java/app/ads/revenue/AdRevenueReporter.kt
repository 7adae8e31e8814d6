/*
 * Sends one ad impression to the Facebook app events logger as an AdImpression event, carrying its
 * revenue, currency, format, platform, unit and mediation network; while facebookLogger is null
 * nothing is sent. A missing network name is sent as unknown.
 */
package app.ads.revenue

import ad.telemetry.AdInfo2
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

object AdRevenueReporter {
  @JvmField
  var facebookLogger: AppEventsLogger? = null

  @JvmStatic
  fun reportAdImpression(report: AdInfo2) {
    val networkName = report.networkName ?: "unknown"
    val adPlatform = report.adPlatform
    val currency = report.currency
    val revenue = report.revenue
    val formatLabel = report.formatLabel
    val adUnitId = report.adUnitId ?: ""
    if (facebookLogger != null) {
      val bundle = Bundle()
      bundle.putString("fb_currency", currency)
      bundle.putString("ad_type", formatLabel)
      bundle.putString("ad_platform", adPlatform)
      bundle.putString("ad_unit_id", adUnitId)
      bundle.putString("ad_mediation_platform", networkName)
      bundle.putDouble("ad_revenue", revenue)
      // The field is read again into a local so that the call gets a non-null logger; if it was
      // cleared after the check above, the event is dropped.
      val facebookLogger = this.facebookLogger ?: return
      facebookLogger.logEvent("AdImpression", revenue, bundle)
    }
  }
}
