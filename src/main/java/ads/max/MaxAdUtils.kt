/*
 * Holds process-wide MAX helpers: a map of native ad providers with a default, the report
 * listeners that the notify methods forward to, an init-duration timer and a banner resizer. The
 * listeners and the map are plain mutable fields on a singleton, so whatever sets them last is
 * what later calls see.
 */
package ads.max

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import ad.control.AdReporter.AppLovinReportListener
import ad.control.AdReporter.EmptyBannerReporter
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import valtara.nativebanner.NativeBannerStyle
import ads.report.MaxReport
import java.util.HashMap

object MaxAdUtils {
    val adapters: HashMap<String, NativeAdProvider> = HashMap()
    /**
     * The getter builds a fresh NativeBannerStyle on every read of viewConfig.
     */
    val defaultAdapter: NativeAdProvider = object : NativeAdProvider {
        override val viewConfig: NativeAdLayoutConfig
            get() = NativeBannerStyle()
    }

    /**
     * Does nothing while primaryReportListener is null.
     */
    fun notifyPrimary(entry: MaxReport) {
        primaryReportListener?.logCloseReport(entry)
    }

    fun notifySecondary(entry: MaxReport) {
        primaryReportListener?.logShowReport(entry)
    }

    var primaryReportListener: AppLovinReportListener? = null
    var secondaryReportListener: EmptyBannerReporter? = null

    @JvmStatic
    fun getApplovinInitDuration(
        timeElapsedMs: Long
    ): Pair<Long, Boolean> {
        // timeElapsedMs must come from SystemClock.elapsedRealtime; e.g. a start of 10000 and a
        // current time of 10450 give (450, false). The flag is always false.
        val elapsed = SystemClock.elapsedRealtime() - timeElapsedMs
        return Pair(elapsed, false)
    }

    // Keeps the current width; only the height follows the requested size.
    fun applyAdViewSize(context: Context, adView: MaxAdView, size: AppLovinSdkUtils.Size?) {
        if (size != null) {
            val width = size.getWidth()
            val height = size.getHeight()
            if (width > 0 && height > 0) {
                val widthPx = AppLovinSdkUtils.dpToPx(context, width)
                val heightPx = AppLovinSdkUtils.dpToPx(context, height)
                val currentWidth = adView.getLayoutParams()?.width ?: 0
                val currentHeight = adView.getLayoutParams()?.height ?: 0
                // Sizes are compared in pixels: 320x50 dp at density 2 gives 640x100 px, and
                // missing layout params count as 0x0, which leaves the new width at 0.
                if (currentWidth != widthPx || currentHeight != heightPx) {
                    adView.setLayoutParams(
                        FrameLayout.LayoutParams(currentWidth, heightPx)
                            .apply { gravity = Gravity.CENTER }
                    )
                }
            }
        }
    }
}
