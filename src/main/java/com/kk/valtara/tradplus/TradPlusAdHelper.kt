/*
 * Holds, as a process-wide singleton, the TradPlus SDK setup and the state that TradPlus instances
 * and loaders share: an init guard, the set of units with auto-load turned off, the report
 * listener, the native interceptor and the native style map. initialize validates the app id and
 * returns at once when the SDK already reports init. It also uses the initializing flag to reject
 * overlapping calls until the SDK's init callback clears it. The report methods forward to the
 * registered listener if there is one. The revenue helpers convert per-mille prices to
 * per-impression values, and getOptions resolves native view bindings.
 */
package com.kk.valtara.tradplus

import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.kk.valtara.config.AdUnit
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdOptions
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews
import com.kk.valtara.tradplus.listener.OnTradPlusNativeOptionInterceptor
import com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener
import com.kk.valtara.tradplus.listener.TradPlusInitializeListener
import com.kk.valtara.tradplus.report.TradPlusReport
import com.kk.valtara.tradplus.style.DefaultTradPlusNativeBannerViews
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.TradPlusSdk
import price.PriceParser
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

object TradPlusAdHelper {

    private const val TAG = "TradPlusAdHelper"
    private const val IMPRESSIONS_PER_MILLE = 1000.0
    private const val AUTOLOAD_CLOSE_KEY = "autoload_close"

    /**
     * True while an initSdk call is pending; cleared by the init callback or when initialization
     * throws.
     */
    private val initializing = AtomicBoolean(false)

    /**
     * Written by initialize and read by disableAutoLoad, possibly from other threads; it is false
     * unless the options set it to true.
     */
    @Volatile
    private var autoLoadEnabled: Boolean = false

    /**
     * Insertion-ordered unit ids, guarded by autoLoadLock; the whole set is sent to the SDK again
     * on each new addition.
     */
    private val autoLoadDisabledUnitIds = LinkedHashSet<String>()
    private val autoLoadLock = Any()

    private var onReportEventListener: OnTradPlusReportEventListener? = null
    private var nativeInterceptor: OnTradPlusNativeOptionInterceptor? = null
    /**
     * Keyed by oid, by style number as a string, or by "1" as the last fallback; see getOptions.
     */
    private val options = HashMap<String, TradPlusNativeAdOptions>()

    /**
     * Binding used only when neither the interceptor nor the map yields options.
     */
    private val defaultTradPlusNativeBanner =
        object : TradPlusNativeAdOptions {
            override fun adViewBinding(parent: ViewGroup): TradPlusNativeAdViews {
                return DefaultTradPlusNativeBannerViews.create(parent)
            }
        }

    /**
     * Reports to the listener with onError for a blank id, a thrown failure or an overlapping
     * call, and with onComplete at once if the SDK is already initialized, otherwise from the
     * SDK's init callback.
     */
    @JvmStatic
    fun initialize(
        context: Context,
        options: TradPlusInitOptions,
        listener: TradPlusInitializeListener
    ) {
        val appId = options.appId
        if (appId.isBlank()) {
            listener.onError("TradPlus app id is blank")
            return
        }

        if (isInitialized) {
            listener.onComplete()
            return
        }

        // compareAndSet lets only one caller proceed; a second call made before the callback gets
        // an error instead of waiting.
        if (!initializing.compareAndSet(false, true)) {
            listener.onError("TradPlus initialization is already in progress")
            return
        }

        try {
            // Null and false both leave auto-load off, which is the only case in which
            // disableAutoLoad acts.
            autoLoadEnabled = true == options.autoLoadEnabled
            options.cnLanguageLogEnabled?.let { TradPlusSdk.setIsCNLanguageLog(it) }
            options.testCustomId?.let { TradPlusSdk.setTestCustomId(it) }
            // Registered before initSdk so that a completion reported during initSdk still reaches
            // the listener.
            TradPlusSdk.setTradPlusInitListener { onInitializeComplete(listener) }
            TradPlusSdk.initSdk(context.applicationContext, appId)
        } catch (throwable: Throwable) {
            // Resetting the flag lets a later call retry after a thrown failure.
            initializing.set(false)
            val message = throwable.message ?: "TradPlus initialization failed"
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", describeInitializeFailure(message))
            }
            listener.onError(message)
        }
    }

    @JvmStatic
    val isInitialized: Boolean
        get() = TradPlusSdk.getIsInit()

    /**
     * Does nothing when auto-load was enabled at initialize or when the id is blank.
     */
    internal fun disableAutoLoad(adUnitId: String) {
        if (autoLoadEnabled || adUnitId.isBlank()) {
            return
        }

        synchronized(autoLoadLock) {
            // add returns false for a duplicate, so a repeated id sends nothing; otherwise the
            // full array, for example [a, b] after adding b, is passed under the autoload_close
            // key.
            if (autoLoadDisabledUnitIds.add(adUnitId)) {
                val disabledUnitIds = autoLoadDisabledUnitIds.toTypedArray()
                TradPlusSdk.setSettingDataParam(hashMapOf(AUTOLOAD_CLOSE_KEY to disabledUnitIds))
                if (DebugFlags.enabled) {
                    Log.i("ValtaRa", describeDisableAutoLoad(adUnitId))
                }
            }
        }
    }

    internal fun reportRevenue(report: TradPlusReport) {
        onReportEventListener?.onRevenue(report)
    }

    internal fun reportAdClicked(report: TradPlusReport) {
        onReportEventListener?.onAdClicked(report)
    }

    internal fun reportRewardAdShow(report: TradPlusReport) {
        onReportEventListener?.onRewardShow(report)
    }

    internal fun reportRewardAdEarned(report: TradPlusReport) {
        onReportEventListener?.onRewardEarned(report)
    }

    /**
     * Treats the SDK's ecpm string as per-mille, so "2.5" gives 0.0025; a null info, an
     * unparsable, zero or negative value gives 0.0.
     */
    internal fun getEcpmRevenue(adInfo: TPAdInfo?): Double {
        if (adInfo == null) return 0.0
        val ecpm = adInfo.ecpm?.toDoubleOrNull() ?: 0.0
        if (ecpm <= 0.0) return 0.0
        return ecpm / IMPRESSIONS_PER_MILLE
    }

    /**
     * Parses adUnit.value with PriceParser; a blank value, a parse failure, or a non-finite or
     * non-positive price yields 0.0, while a price of 4.0 yields 0.004.
     */
    internal fun getRevenueForAdUnit(oid: String, adUnit: AdUnit): Double {
        val cppUsd = adUnit.value
            .takeIf { it.isNotBlank() }
            ?.let {
                try {
                    PriceParser.parse(it, 0.0, 10000.0, 0)
                } catch (throwable: Throwable) {
                    if (DebugFlags.enabled) {
                        Log.w("ValtaRa", describeRevenueUnavailable(oid, throwable))
                    }
                    null
                }
            }
            ?.takeIf { it.isFinite() && it > 0.0 }
        val revenue = cppUsd?.div(IMPRESSIONS_PER_MILLE)
        // Logged only when the ValtaRa tag is loggable at DEBUG, independent of DebugFlags.
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", describeRevenueProbe(oid, cppUsd, revenue))
        }
        return revenue ?: 0.0
    }

    /**
     * Replaces the map rather than merging into it; null or empty input leaves no styles at all.
     */
    internal fun initOptions(map: Map<String, TradPlusNativeAdOptions>?) {
        options.clear()
        if (null != map && map.isNotEmpty()) {
            options.putAll(map)
        }
    }

    internal fun registerNativeInterceptor(
        listener: OnTradPlusNativeOptionInterceptor?
    ) {
        nativeInterceptor = listener
    }

    /**
     * Lookup order is the interceptor result for the oid, then the map by oid, then by style (for
     * example "3"), then "1"; only when all of these miss is the default banner used, with an
     * error logged in debug.
     */
    internal fun getOptions(
        oid: String,
        style: Int
    ): TradPlusNativeAdOptions {
        val intercepted =
            nativeInterceptor?.intercept(oid)
        if (null != intercepted) return intercepted

        val optionsForOid =
            options[oid]
                ?: options[style.toString()]
                ?: options["1"]
        if (null != optionsForOid) return optionsForOid

        if (DebugFlags.enabled) Log.e(
            "ValtaRa",
            describeDefaultNativeStyle(style, oid)
        )
        return defaultTradPlusNativeBanner
    }

    /**
     * Clears the in-progress flag before notifying the caller's listener.
     */
    private fun onInitializeComplete(listener: TradPlusInitializeListener) {
        initializing.set(false)
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", describeInitializeComplete())
        }
        listener.onComplete()
    }

    private fun describeInitializeComplete(): String {
        return "$TAG initialize: complete"
    }

    @JvmStatic
    fun describeInitializeFailure(message: String): String {
        return "$TAG initialize failed: $message"
    }

    /**
     * The count is read after add inside the lock, so it includes the id just added.
     */
    private fun describeDisableAutoLoad(adUnitId: String): String {
        return "$TAG disableAutoLoad: adUnitId=$adUnitId, count=${autoLoadDisabledUnitIds.size}"
    }

    private fun describeRevenueProbe(
        oid: String,
        cppUsd: Double?,
        revenuePerImpressionUsd: Double?
    ): String {
        return "$oid TradPlusComparePriceProbe: ecpmUsd=$cppUsd revenuePerImpressionUsd=$revenuePerImpressionUsd"
    }

    private fun describeRevenueUnavailable(oid: String, throwable: Throwable): String {
        return "$oid TradPlusComparePriceProbe: price unavailable cause=${AdViewHelper.describeObject(throwable)}"
    }

    private fun describeDefaultNativeStyle(style: Int, oid: String): String {
        return "$oid, TradPlus: use default native style, target style: $style"
    }

    /**
     * Passing null unregisters the listener, after which the report methods do nothing.
     */
    internal fun registerRevenueEventListener(
        revenueEventListener: OnTradPlusReportEventListener?
    ) {
        onReportEventListener = revenueEventListener
    }
}
