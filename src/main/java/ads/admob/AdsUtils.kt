/*
 * Shared static helpers for the AdMob loaders. They size banners from the screen width and load
 * params, build request extras and a test-device configuration, pick native ad view factories, and
 * derive revenue ids and attribution names from AdMob response data. Reports are relayed to a
 * listener held in a mutable field. All state sits in object-level fields that callers set and
 * read directly, so every loader sees the same values. Debug messages come from small message
 * objects that are invoked only when logging is on.
 */
package ads.admob

import app.valtara.ValtaRaSdk
import ads.request.LoadParams
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import ad.control.AdReporter
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.config.AdUnit
import com.kk.valtara.config.BannerExtra
import com.kk.valtara.data.AdAttribution
import databinding.NativeAdBinding
import valtara.ui.DebugFlags
import ui.nativead.NativeAdViewHolder
import ads.nativeshow.NativeAdFactory
import ads.nativeshow.NativeAdHolder
import admob.report.AdmobReport
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal object AdsUtils {

    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    var mediationListener: AdReporter.PlaceholderReporter? = null

    /**
     * Read by forwardReport and forwardOtherReport; while it is null, both drop their reports.
     */
    @JvmField
    var analyticsListener: AdReporter.AdMobReportListener? = null

    /**
     * Keyed by the layout type's decimal string, so layout 3 is stored under "3"; findFactory
     * reads it.
     */
    @JvmField
    val factories: HashMap<String, NativeAdFactory> = HashMap()

    @JvmField
    val customFactories: HashMap<String, NativeAdFactory> = HashMap()

    /**
     * Fallback used when factories has no entry for a layout type.
     */
    @JvmField
    val defaultFactory: NativeAdFactory = object : NativeAdFactory {
        override fun create(parent: FrameLayout): NativeAdHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false, so the parent only supplies layout params and the caller
            // still has to add the holder's view.
            val binding = NativeAdBinding.inflate(inflater, parent, false)
            return NativeAdViewHolder(binding)
        }
    }

    @JvmStatic
    fun elapsedAndExpired(startTime: Long, timeout: Long): Pair<Long, Boolean> {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        return Pair(elapsed, timeout > 0L && elapsed > timeout)
    }

    @JvmStatic
    fun resolveAttribution(info: ResponseInfo?, attribution: AdAttribution?): AdAttribution {
        val sourceInfo: AdSourceResponseInfo? = info?.c()
        val sourceName = validName(sourceInfo?.h())
            ?: validName(info?.b()?.substringAfter("com.google.ads.mediation."))
            ?: attribution?.adSourceName
        val instanceName = validName(sourceInfo?.f()) ?: attribution?.adSourceInstanceName
        return AdAttribution.create(sourceName, instanceName)
    }

    @JvmStatic
    fun logResponse(oid: String, source: String, info: ResponseInfo?) {
        val sourceInfo = info?.c()
        val buildMessage = ResponseInfoMessage(oid, source, info, sourceInfo)
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", buildMessage.invoke())
        }
    }

    @JvmStatic
    fun getAdSize(context: Context, params: LoadParams?): AdSize {
        try {
            val density = ValtaRaSdk.resources.displayMetrics.density
            val margin = if (params != null) params.adaptiveBannerWidthMargin else 0
            val buildMessage = AdSizeMessage(params, margin)
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", buildMessage.invoke())
            }
            // Landscape (1) is never reported here, so the portrait width is used.
            val orientation: Int? = if (params != null) 0 else null
            if (orientation == 1) {
                val width = ((ValtaRaSdk.screenHeight - margin) / density).toInt()
                return AdSize.c(context, width, 2)
            }
            val width = ((ValtaRaSdk.screenWidth - margin) / density).toInt()
            return AdSize.c(context, width, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            return AdSize.g
        }
    }

    @JvmStatic
    fun buildRevenueId(adUnit: AdUnit): String {
        val value = adUnit.value
        if (value.length != 0) {
            val unitId = value.substringAfterLast('/', "")
            if (unitId.length > 0) {
                return "admob_revenue_id_$unitId"
            }
        }
        return "admob_revenue_id"
    }

    @JvmStatic
    fun getBannerSize(context: Context, params: LoadParams?, extra: BannerExtra?): AdSize {
        try {
            val density = ValtaRaSdk.resources.displayMetrics.density
            val margin = if (params != null) params.adaptiveBannerWidthMargin else 0
            val maxHeight = if (extra != null) extra.maxHeight else 70
            val buildMessage = BannerSizeMessage(params, margin, maxHeight)
            if (DebugFlags.logEnabled) {
                Log.i("ValtaRa", buildMessage.invoke())
            }
            if (maxHeight > 0) {
                val orientation: Int? = if (params != null) 0 else null
                val width = (((if (orientation == 1) ValtaRaSdk.screenHeight else ValtaRaSdk.screenWidth) - margin)
                        / density).toInt()
                return AdSize.e(width, maxHeight)
            }
            val orientation: Int? = if (params != null) 0 else null
            if (orientation == 1) {
                val width = ((ValtaRaSdk.screenHeight - margin) / density).toInt()
                return AdSize.e(width, AdSize.a(context, 2))
            }
            val width = ((ValtaRaSdk.screenWidth - margin) / density).toInt()
            return AdSize.e(width, AdSize.a(context, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            return AdSize.g
        }
    }

    @JvmStatic
    fun buildCustomKeyValues(oid: String, adUnit: AdUnit): Bundle? {
        val keyValues = getAdUnitKeyValues(adUnit) ?: return null
        val extras = Bundle()
        extras.putBundle("admob_custom_keyvals", keyValues)
        val buildMessage = CustomTargetingMessage(oid, extras)
        if (DebugFlags.logEnabled) {
            Log.d("ValtaRa", buildMessage.invoke())
        }
        return extras
    }

    @JvmStatic
    fun findFactory(layoutType: Int, oid: String): NativeAdFactory {
        val factory = factories[layoutType.toString()]
        if (factory != null) {
            return factory
        }
        val buildMessage = MissingFactoryMessage(layoutType, 0, oid)
        if (DebugFlags.logEnabled) {
            Log.e("ValtaRa", buildMessage.invoke())
        }
        return defaultFactory
    }

    // Registers the MD5 of the device's Android ID as a test device.
    @JvmStatic
    fun buildRequestConfiguration(context: Context): RequestConfiguration? {
        // Reading the secure setting can throw; the error is logged, the id is treated as missing,
        // and the method returns null.
        val androidId: String? = try {
            Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (e: Exception) {
            val buildMessage = AndroidIdErrorMessage(e, 0)
            if (DebugFlags.logEnabled) {
                Log.e("ValtaRa", buildMessage.invoke())
            }
            null
        }
        // A null or empty id skips hashing and returns null.
        if (!TextUtils.isEmpty(androidId)) {
            var hash: String? = ""
            if (androidId == null) {
                hash = null
            } else {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val charset = Charset.forName("UTF8")
                    val bytes = androidId.toByteArray(charset)
                    digest.update(bytes)
                    val digestBytes = digest.digest()
                    val builder = StringBuilder()
                    // Masking with 0xff turns a negative byte into 0..255, and a leading 0 pads
                    // values below 16. So byte 0x0a becomes "0a", and the 16-byte digest yields 32
                    // hex digits.
                    for (b in digestBytes) {
                        val value = b.toInt() and 0xff
                        if (value < 16) {
                            builder.append("0")
                        }
                        builder.append(Integer.toHexString(value))
                    }
                    hash = builder.toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            if (hash != null) {
                // Uppercasing with Locale.ROOT keeps locale rules from changing the letters. The
                // result is the only test device id in the configuration.
                val deviceId = hash.uppercase(Locale.ROOT)
                val testDevices = ArrayList<String>()
                testDevices.add(deviceId)
                val builder = RequestConfiguration.Builder()
                builder.g(testDevices)
                return builder.a()
            }
        }
        return null
    }

    @JvmStatic
    fun getAdUnitKeyValues(unit: AdUnit): Bundle? {
        val unitExtra = unit.unitExtra
        var bundle: Bundle? = null
        val keyValues: Map<String, String>? = unitExtra?.keyValues
        if (keyValues != null && keyValues.isNotEmpty()) {
            bundle = Bundle()
            for ((key, value) in keyValues) {
                bundle.putString(key, value)
            }
        }
        return bundle
    }

    @JvmStatic
    fun forwardReport(report: AdmobReport) {
        // Read once into a local so a concurrent reset can't null it between the check and the
        // call. Clicks go to the AdMob report listener, as MaxAdUtils sends MAX clicks to its own.
        val listener = analyticsListener
        listener?.logAdRequest(report)
    }

    @JvmStatic
    fun forwardOtherReport(report: AdmobReport) {
        // Paid (revenue) events.
        val listener = analyticsListener
        listener?.logAdDetails(report)
    }

    @JvmStatic
    fun validName(name: String?): String? {
        if (name != null) {
            val trimmed = name.trim()
            if (trimmed.length > 0 && !trimmed.equals("unknown", ignoreCase = true)) {
                return trimmed
            }
        }
        return null
    }
}
