package ads.reporter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import milavia.MilaViaMessage
import ad.control.AdReporter.FacebookEventReporter
import ad.telemetry.AdAnalytics
import ad.telemetry.AdInfo2
import ad.telemetry.putAttributionExtras
import app.ads.revenue.AdRevenueReporter
import app.ads.revenue.FacebookRevenueMessage
import app.compat3.BundleUtils
import valtara.ui.DebugFlags
import app.debug.DebugConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.tradplus.ad.banner.BannerAnalyticsProvider
import com.kk.valtara.tradplus.ad.banner.BannerImpressionFailureLogger
import remoteconfig.RemoteConfigStore
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * ValtaRa 广告收益上报器
 *
 * 职责：将 AdInfo2 中的广告收益和展示数据按远程配置上报到 Firebase、事件处理器和 Facebook。
 * 包含：
 * -- 1. 累计收益达到阈值时上报收益事件，并把累计值持久化到 SharedPreferences
 * -- 2. 按 valtara_firebase_model 与百分比配置上报 ad_impression
 */
class ValtaRaReporter {

    /** 事件处理器，为空时不转发事件 */
    @JvmField
    var listener: FacebookEventReporter? = null

    /** 缓存的广告总收益 */
    private var grandTotalRevenue = 0.0f

    /** 未达到 0.01 上报阈值的累计收益 */
    private var totalRevenue = 0.0f

    /** 上次已上报的总收益（用于判断是否达到Firebase上报阈值） */
    private var grandReportRevenue = 0.0f

    /** purchase 阈值的累计收益，未配置阈值时为 -1 */
    private var remoteReportRevenue = 0.0f

    /** ads_threshold 事件的累计收益 */
    private var remoteRevenueThreshold = 0.0f

    /** 激励广告总收益累计值 */
    private var rewardAdTotalRevenue = 0.0f

    /** 激励广告总数量累计值 */
    private var rewardAdTotalSize = 0

    // ==================== 懒加载组件 ====================

    val firebaseAnalytics: FirebaseAnalytics? by lazy { BannerAnalyticsProvider(this, 4).invoke() as FirebaseAnalytics? }

    /** The reporter's saved totals; null while no listener gives an app context. */
    private val preferences: SharedPreferences? by lazy {
        // Kotlin's lazy keeps its first result, null included, so if this is first read while
        // listener is null, the reporter never reads or writes saved totals for the rest of its
        // life, even after a listener is set.
        listener?.getAppContext()?.getSharedPreferences("valtara_reporter", Context.MODE_PRIVATE)
    }

    /** Two decimals with a '.' separator, e.g. 0.05 and 12.34, which [safeRevenueKey] reads. */
    private val decimalFormat: DecimalFormat by lazy { DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)) }

    /**
     * Used only for the Facebook purchase call; the Bundles carry the plain string "USD" instead.
     */
    private val currency = Currency.getInstance("USD")

    // ==================== 公开方法 ====================

    /**
     * 追加事件处理器提供的参数和全局参数（跳过保留的 key）
     */
    fun addExtraParams(bundle: Bundle) {
        // The listener's SDK values go in first and the global params after, so a global key with
        // the same name replaces the SDK value, because Bundle.putString overwrites existing keys.
        val sdkInfo = listener?.buildSdkInfoBundle()
        if (sdkInfo != null && !sdkInfo.isEmpty) {
            bundle.putAll(sdkInfo)
        }

        val globalParams = AdAnalytics.globalParams
        if (globalParams.isNotEmpty()) {
            globalParams.forEach { (key, value) ->
                if (!AdAnalytics.reservedKeys.contains(key)) {
                    bundle.putString(key, value)
                }
            }
        }
    }

    // ==================== 收益上报 ====================

    /**
     * 上报广告收益数据
     *
     * 逻辑：
     * 1. 累计收益达到 0.01 时上报 Total_Ads_Revenue_001
     * 2. 累计收益达到 purchase_threshold_value 时向 Facebook 上报 purchase
     * 3. 累计收益达到 ads_threshold 时上报 ads_threshold
     * 4. 总收益比上次上报多出 0.01 时上报 Ad_Revenue_xxxx
     * 5. 统计激励广告收益，并持久化所有累计值
     */
    fun reportRevenue(adInfo: AdInfo2) {
        // The revenue is a Double, while every running total is kept as a Float; each section adds
        // in Double and narrows the result back to Float when it is stored.
        val currentRevenue = adInfo.revenue
        // The saved totals are reloaded whenever all three in-memory totals are zero, not just on
        // the first call, so a run of zero-revenue impressions rereads the preferences each time.
        val isInitial = (grandTotalRevenue == 0f) && (totalRevenue == 0f) && (grandReportRevenue == 0f)

        // 首次加载时从缓存恢复
        if (isInitial) {
            // With no preferences, every total starts from zero for this process.
            preferences?.also { sp ->
                totalRevenue = sp.getFloat("total_revenue_cache", 0f)
                grandTotalRevenue = sp.getFloat("grand_total_revenue_cache", 0f)
                grandReportRevenue = sp.getFloat("grand_report_revenue_cache", 0f)
                remoteReportRevenue = sp.getFloat("remote_report_revenue_cache", 0f)
                remoteRevenueThreshold = sp.getFloat("remote_revenue_threshold_cache", 0f)
                rewardAdTotalRevenue = sp.getFloat("reward_ad_total_revenue_new_cache", 0f)
                rewardAdTotalSize = sp.getInt("reward_ad_total_size_cache", 0)
            }
        }

        // ===== 1. Total_Ads_Revenue_001 =====
        val newTotalRevenue = totalRevenue + currentRevenue
        val handler = listener
        // Worked case: a carried 0.004 plus a revenue of 0.007 gives 0.011, which reaches 0.01, so
        // the event is sent with value 0.011 and the carry resets to 0. With 0.003 instead, 0.007
        // is carried to the next call.
        val nextTotalRevenue = if (newTotalRevenue >= 0.01) {
            val data = Bundle().apply {
                putDouble("value", newTotalRevenue)
                putString("currency", "USD")
            }
            // The Firebase event is sent whether or not a handler exists; the handler gets the
            // same Bundle twice, through onEventTracked and logEvent.
            logEvent(data, "Total_Ads_Revenue_001")
            if (handler == null) {
                if (DebugFlags.enabled) Log.e("ValtaRa", "ValtaRaReporter handleEvent: handler is null, stop handle event")
            } else {
                handler.onEventTracked("Total_Ads_Revenue_001", data, adInfo)
                handler.logEvent("Total_Ads_Revenue_001", data, adInfo)
            }
            0f
        } else {
            newTotalRevenue.toFloat()
        }

        // ===== 2. Facebook purchase 事件 =====
        val purchaseThreshold = try {
            // With no handler, let yields null and the threshold falls to 0, which turns the
            // purchase step off. An empty string becomes "0.0", a non-numeric value gives null and
            // then 0, and any Throwable from the config read also gives 0.
            handler?.let { RemoteConfigStore.getString("purchase_threshold_value", false) }
                ?.ifEmpty { "0.0" }
                ?.toFloatOrNull()
                ?: 0f
        } catch (e: Throwable) {
            e.printStackTrace()
            0f
        }
        // Worked case: a threshold of 0.05, a carried 0.03 and a revenue of 0.025 give 0.055, so a
        // purchase of 0.055 is logged and the carry resets to 0; with a revenue of 0.01 the carry
        // becomes 0.04.
        val nextRemoteReportRevenue = if (purchaseThreshold > 0) {
            val accumulated = remoteReportRevenue + currentRevenue
            if (accumulated >= purchaseThreshold) {
                val data = Bundle().apply {
                    putDouble("value", accumulated)
                    putString("currency", "USD")
                }
                if (handler == null) {
                    if (DebugFlags.enabled) Log.e("ValtaRa", "ValtaRaReporter handleEvent: handler is null, stop handle event")
                } else {
                    AdRevenueReporter.facebookLogger?.also { logger ->
                        val evt = FacebookRevenueMessage(accumulated, data)
                        if (DebugConfig.enabled) Log.d("FacebookReporter", evt.invoke())
                        // BigDecimal is built from the Double's decimal string, so the amount is
                        // 0.055 and not the longer exact binary value of that Double.
                        logger.logPurchase(BigDecimal(accumulated.toString()), currency, data)
                    }
                }
                // The carry resets here even when the handler or the Facebook logger is null, in
                // which case nothing was sent for that sum.
                0f
            } else {
                accumulated.toFloat()
            }
        } else {
            -1f
        }

        // ===== 3. ads_threshold 累计事件 =====
        val adsThreshold = try {
            handler?.let { RemoteConfigStore.getString("ads_threshold", false) }
                ?.ifEmpty { "0.0" }
                ?.toFloatOrNull()
                ?: 0f
        } catch (e: Throwable) {
            e.printStackTrace()
            0f
        }
        // Unlike the purchase step, an unset or non-positive ads_threshold stores 0 and not -1 for
        // this carry.
        val nextRemoteRevenueThreshold = if (adsThreshold > 0) {
            val accumulated = remoteRevenueThreshold + currentRevenue
            if (accumulated >= adsThreshold) {
                val data = Bundle().apply {
                    putDouble("value", accumulated)
                    putString("currency", "USD")
                }
                // Worked case: ads_threshold 0.1 and a carried 0.095 plus 0.01 give 0.105, so
                // ads_threshold goes to Firebase and the handler with value 0.105 and the carry
                // restarts at 0.
                logEvent(data, "ads_threshold")
                if (handler == null) {
                    if (DebugFlags.enabled) Log.e("ValtaRa", "ValtaRaReporter handleEvent: handler is null, stop handle event")
                } else {
                    handler.logEvent("ads_threshold", data, adInfo)
                }
                0f
            } else {
                accumulated.toFloat()
            }
        } else {
            0f
        }

        // ===== 4. Firebase 收益阈值上报（Ad_Revenue_xxx） =====
        val newGrandTotalRevenue = grandTotalRevenue + currentRevenue
        // The gap is measured from the last reported total rounded down to cents, so sub-cent
        // remainders carry forward instead of being lost between events.
        val gap = newGrandTotalRevenue - grandReportRevenue
        val revenueGap = RevenueLogMessage(newGrandTotalRevenue, currentRevenue, gap, this@ValtaRaReporter)
        // The isLoggable check means the message is built only when debug logging for the tag is
        // on.
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d("ValtaRa", revenueGap.invoke())
        var nextGrandReportRevenue = grandReportRevenue
        // Worked case: last reported 0.12 and a grand total of 0.125 plus 0.008 give 0.133 and a
        // gap of 0.013, so Ad_Revenue_0013 is sent with value 0.133.
        if (gap >= 0.01) {
            val data = Bundle().apply {
                putDouble("value", newGrandTotalRevenue)
                putString("currency", "USD")
            }
            val revenueKey = safeRevenueKey(newGrandTotalRevenue)
            logEvent(data, revenueKey)
            if (handler == null) {
                if (DebugFlags.enabled) Log.e("ValtaRa", "ValtaRaReporter handleEvent: handler is null, stop handle event")
            } else {
                handler.onEventTracked(revenueKey, data, adInfo)
                handler.logEvent(revenueKey, data, adInfo)
            }
            // Cutting to two decimals with DOWN makes the next baseline 0.13 in that case, so the
            // 0.003 above it still counts toward the next cent.
            nextGrandReportRevenue = BigDecimal(newGrandTotalRevenue.toString()).setScale(2, RoundingMode.DOWN).toFloat()
        }

        // ===== 5. 激励广告收益统计 =====
        val adFormat = adInfo.adFormat
        var rewardResult: RewardAdReportResult? = null
        // Only the formats listed in rewardAdFormats update the reward count and sum; for every
        // other format, rewardResult stays null and the saved reward values are left alone.
        if (adFormat in rewardAdFormats) {
            val newTotal = rewardAdTotalRevenue + currentRevenue
            val newCount = rewardAdTotalSize + 1
            val enableTotalReport = if (handler != null) RemoteConfigStore.getString("ad_reward_total_report_enable", false) == "1" else false
            if (enableTotalReport) {
                if (handler == null) {
                    if (DebugFlags.enabled) Log.e("ValtaRa", "ValtaRaReporter handleEvent: handler is null, stop handle event")
                }
            }
            // The new reward totals are held here and committed with the others below.
            rewardResult = RewardAdReportResult(newTotal.toFloat(), newCount)
        }

        // ===== 6. 更新累计值 =====
        totalRevenue = nextTotalRevenue
        grandTotalRevenue = newGrandTotalRevenue.toFloat()
        grandReportRevenue = nextGrandReportRevenue
        remoteReportRevenue = nextRemoteReportRevenue
        remoteRevenueThreshold = nextRemoteRevenueThreshold

        // 更新激励广告数据
        rewardResult?.let {
            rewardAdTotalRevenue = it.revenue
            rewardAdTotalSize = it.count
        }

        // 持久化到SharedPreferences
        preferences?.edit()?.also { editor ->
            editor.putFloat("total_revenue_cache", totalRevenue)
            editor.putFloat("grand_total_revenue_cache", grandTotalRevenue)
            editor.putFloat("grand_report_revenue_cache", grandReportRevenue)
            editor.putFloat("remote_report_revenue_cache", remoteReportRevenue)
            editor.putFloat("remote_revenue_threshold_cache", remoteRevenueThreshold)
            // Reward keys are written only when this ad counted toward the reward totals.
            rewardResult?.let {
                editor.putFloat("reward_ad_total_revenue_new_cache", it.revenue)
                editor.putInt("reward_ad_total_size_cache", it.count)
            }
            editor.apply()
        }
    }

    /**
     * 上报广告收益，异常时只打印堆栈
     */
    fun reportRevenueSafely(report: AdInfo2) {
        // Only Exception is caught, so an Error still propagates to the caller.
        try {
            reportRevenue(report)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按总收益生成 Ad_Revenue_xxxx 事件名（最多 4 位数字），出错时使用 Ad_Revenue_0001
     */
    fun safeRevenueKey(value: Double): String = try {
        // The locale-fixed pattern always gives two decimals and a '.' separator, and the digits
        // are then read back character by character.
        val formatted = decimalFormat.format(value)
        val builder = StringBuilder("Ad_Revenue_")
        val digits = StringBuilder()
        // This is 4 minus the number of digits; the padding zeros only apply when the formatted
        // value has fewer than four digits.
        val padding = 4 - (formatted.length - 1)
        // Worked cases: 0.05 gives "0.05", padding 1 and Ad_Revenue_0005. 12.34 gives padding 0
        // and Ad_Revenue_1234. 123.45 gives padding -1, and the four-digit cap yields
        // Ad_Revenue_1234, so totals of 100 or more lose their trailing digits.
        if (padding in 1..3) {
            for (index in 0 until padding) {
                digits.append("0")
            }
        }
        for (ch in formatted.toCharArray()) {
            if (ch != '.' && digits.length < 4) {
                digits.append(ch)
            }
        }
        val key = builder.append(digits).toString()
        val msg = RevenueKeyLogMessage(value, formatted, padding, key)
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d("ValtaRa", msg.invoke())
        key
    } catch (e: Exception) {
        e.printStackTrace()
        "Ad_Revenue_0001"
    }

    // ==================== 展示收益累计 ====================

    /**
     * 累计展示收益
     *
     * 机制：
     * -- ad_impression_total_percent 或 valtara_firebase_model 变化时重置缓存
     * - 百分比有效时累计总收益，以及 AdMob 自动上报部分的收益，供按百分比上报 ad_impression 使用
     */
    fun reportImpression(adInfo: AdInfo2) {
        // Without a Firebase instance nothing is accumulated, so the percent-based ad_impression
        // has no totals to work from.
        if (firebaseAnalytics == null) return
        val sp = preferences

        val rawPercent = if (listener != null)
            RemoteConfigStore.getString("ad_impression_total_percent", false)
        else "-1"
        // A missing, non-numeric or out-of-range value, or the absence of a listener, all become
        // -1, which switches off total-based accumulation.
        var percent = if (rawPercent.isNotEmpty()) (rawPercent.toIntOrNull() ?: -1) else -1
        if (percent < 0 || percent > 100) percent = -1

        val sources = if (listener != null)
            RemoteConfigStore.getString("valtara_firebase_model", false)
        else ""

        sp?.also { prefs ->
            // 缓存失效检查
            if (!ImpressionValueStore.cacheDirty) {
                ImpressionValueStore.cacheDirty = true
                val saved = prefs.getString("imp_firebase_model", "")
                val isSourcesChanged = saved != sources
                if (isSourcesChanged) {
                    prefs.edit().putString("imp_firebase_model", sources).apply()
                }
                ImpressionValueStore.cacheKey = sources
                ImpressionValueStore.cacheVersion = percent
                // An invalid percent or a changed valtara_firebase_model clears all three totals,
                // so stale sums never mix with a new configuration.
                if (percent == -1 || isSourcesChanged) {
                    ImpressionValueStore.saveImpressionValues(prefs, 0.0, 0.0, 0.0)
                } else {
                    ImpressionValueStore.totalValue = prefs.getFloat("imp_total_value_cache", 0.0f).toDouble()
                    ImpressionValueStore.admobAutoValue = prefs.getFloat("imp_admob_auto_value_cache", 0.0f).toDouble()
                    ImpressionValueStore.realValue = prefs.getFloat("imp_real_value_cache", 0.0f).toDouble()
                }
            } else {
                // On later passes, a new valtara_firebase_model or a new percent clears the
                // totals. For example, a percent change from 50 to 60 restarts all three sums from
                // zero with cacheVersion 60.
                val savedSources = sources
                val isCacheMatch = savedSources == ImpressionValueStore.cacheKey
                if (!isCacheMatch) {
                    prefs.edit().putString("imp_firebase_model", savedSources).apply()
                }
                ImpressionValueStore.cacheKey = savedSources
                if (!isCacheMatch) {
                    ImpressionValueStore.cacheVersion = percent
                    ImpressionValueStore.saveImpressionValues(prefs, 0.0, 0.0, 0.0)
                } else if (percent != ImpressionValueStore.cacheVersion) {
                    ImpressionValueStore.cacheVersion = percent
                    ImpressionValueStore.saveImpressionValues(prefs, 0.0, 0.0, 0.0)
                }
            }

            // cacheVersion holds the current valid percent, so accumulation happens only while
            // ad_impression_total_percent is between 0 and 100.
            if (ImpressionValueStore.cacheVersion != -1) {
                // 累加 AdMob 自动上报部分的收益
                var isAdmobAuto = adInfo.adSource == "AdMob"
                val networkName = adInfo.attribution.adSourceName
                if (networkName != null && networkName.contains("Admob", ignoreCase = true) &&
                    (adInfo.adFormat == 4 || adInfo.revenuePrecision != "exact")
                ) {
                    isAdmobAuto = true
                }
                // Negative revenues are not added to either sum.
                if (isAdmobAuto && adInfo.revenue >= 0.0) {
                    ImpressionValueStore.admobAutoValue += adInfo.revenue
                    ImpressionValueStore.saveImpressionValues(prefs, null, ImpressionValueStore.admobAutoValue, null)
                }

                // 累加总收益
                if (adInfo.revenue >= 0.0) {
                    ImpressionValueStore.totalValue += adInfo.revenue
                    ImpressionValueStore.saveImpressionValues(prefs, ImpressionValueStore.totalValue, null, null)
                }
            }
        }
    }

    // ==================== 核心方法 ====================

    fun logEvent(bundle: Bundle, ruleKey: String) {
        // Without Firebase the event is dropped and only a debug log is written.
        if (firebaseAnalytics == null) {
            if (DebugFlags.enabled) Log.e("ValtaRa", MilaViaMessage(ruleKey, 2).invoke())
            return
        }
        firebaseAnalytics?.a(bundle, ruleKey)
        val msg = { "ValtaRaReporter logEvent: name=$ruleKey, params=$bundle" }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d("ValtaRa", msg.invoke())
    }

    /**
     * The total-based branch is taken whenever reportImpression has recorded a valid percent. The
     * current ad is part of totalValue only if reportImpression already ran for it.
     */
    fun reportImpressionByPercent(adInfo: AdInfo2) {
        if (ImpressionValueStore.cacheVersion != -1) {
            // 可上报值 = 总收益 * 百分比 - AdMob 自动上报部分 - 已上报部分
            val reportValue = ImpressionValueStore.cacheVersion.let { version ->
                if (version == -1) 0.0 else (version * ImpressionValueStore.totalValue / 100 -
                    ImpressionValueStore.admobAutoValue - ImpressionValueStore.realValue)
            }
            // Worked case: percent 50, a total of 0.40, AdMob-auto 0.05 and already reported 0.10
            // give 0.20 - 0.05 - 0.10 = 0.05 still owed. A result of zero or less sends nothing.
            if (reportValue <= 0.0) return

            // Each event is capped at this ad's revenue, so in that case a 0.03 impression reports
            // 0.03 and the remaining 0.02 waits for later impressions.
            val actualValue = if (reportValue <= adInfo.revenue) reportValue else adInfo.revenue
            val data = buildRevenueBundle(adInfo).apply {
                putString("config", ImpressionValueStore.cacheVersion.toString())
                putDouble("value", actualValue)
            }
            logEvent(data, "ad_impression")

            // The reported amount is added to realValue, so the same share is never counted twice.
            ImpressionValueStore.realValue += actualValue
            // This reads the lazy preferences, which may be null.
            ImpressionValueStore.saveImpressionValues(preferences, null, null, ImpressionValueStore.realValue)
        } else {
            // 按 ad_impression_percent 上报，未配置时不带 config/value
            val rawPercent = if (listener != null)
                RemoteConfigStore.getString("ad_impression_percent", false)
            else "-1"
            // In this fallback, percent 0 sends nothing. With -1, the event keeps the full revenue
            // that buildRevenueBundle put under "value" and has no "config" key. With 30 and a
            // revenue of 0.02, the value becomes 0.006.
            val percent = if (rawPercent.isNotEmpty()) (rawPercent.toIntOrNull() ?: -1) else -1
            val finalPercent = if (percent < 0 || percent > 100) -1 else percent
            if (finalPercent == 0) return

            val data = buildRevenueBundle(adInfo)
            if (finalPercent != -1) {
                data.putString("config", finalPercent.toString())
                data.putDouble("value", adInfo.revenue * finalPercent / 100)
            }
            logEvent(data, "ad_impression")
        }
    }

    fun reportByAdSource(adInfo: AdInfo2) {
        // Without a listener the model is empty, so the else branch below returns and no event is
        // sent.
        val config = if (listener != null) RemoteConfigStore.getString("valtara_firebase_model", false) else ""
        val adSourceName = adInfo.attribution.adSourceName ?: ""
        // In mode "1" every ad is sent. In mode "0" any Admob-named network is skipped. In mode
        // "2" Admob-named ads are skipped when the format is 4 or the precision is not exact, and
        // in mode "3" only when the precision is not exact. Any other value sends nothing.
        when (config) {
            "1" -> {}
            "2" -> {
                if (!adSourceName.contains("Admob", ignoreCase = true) ||
                    (adInfo.adFormat != 4 && adInfo.revenuePrecision == "exact")
                ) {
                    // 非 Admob 来源，或非格式 4 的精确收益
                } else return
            }
            "3" -> {
                if (!adSourceName.contains("Admob", ignoreCase = true) || adInfo.revenuePrecision == "exact") {
                    // 非 Admob 来源，或精确收益
                } else return
            }
            "0" -> {
                if (adSourceName.contains("Admob", ignoreCase = true)) return
            }
            else -> return
        }
        reportImpressionByPercent(adInfo)
    }

    // ==================== 事件上报 ====================

    /**
     * 上报 ad_impression
     *
     * 逻辑：
     * -- 1. AdMob 来源仅在 valtara_firebase_model 为 "1" 时上报
     * -- 2. 其它来源按 valtara_firebase_model 规则上报
     */
    fun reportAdEvent(adInfo: AdInfo2) {
        try {
            // adSource is checked here, while reportByAdSource checks the attribution network
            // name; an adSource of "AdMob" is sent only in model "1".
            if (adInfo.adSource == "AdMob") {
                val model = listener?.let { RemoteConfigStore.getString("valtara_firebase_model", false) } ?: ""
                if (model == "1") {
                    reportImpressionByPercent(adInfo)
                }
            } else {
                reportByAdSource(adInfo)
            }
        } catch (e: Exception) {
            // Any Exception from either path is swallowed after logging, so it never reaches the
            // caller.
            e.printStackTrace()
            val errorMsg = BannerImpressionFailureLogger(1, adInfo, e)
            if (DebugFlags.enabled) Log.e("ValtaRa", errorMsg.invoke() as String)
        }
    }

    // ==================== 事件上报（独立方法） ====================

    /**
     * 上报广告点击事件（ad_click_valtara）
     * 仅在 ad_imp_full 为 "1" 时上报
     */
    fun reportAdClick(adInfo: AdInfo2) {
        try {
            // Both a listener and ad_imp_full equal to "1" are required; otherwise the click is
            // not logged at all.
            if (listener != null && RemoteConfigStore.getString("ad_imp_full", false) == "1") {
                val bundle = buildAdBundle(adInfo)
                logEvent(bundle, "ad_click_valtara")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报 Ad_Impression_Revenue 事件
     * 事件处理器存在时转发，ad_impression_revenue_af 为 "1" 时再附加参数
     */
    fun reportAdImpressionRevenue(adInfo: AdInfo2) {
        try {
            // The Bundle already holds currency and the full revenue as "value". The same instance
            // is logged to Firebase, passed to the handler and, when the flag matches, handed to
            // attachExtras.
            val bundle = buildRevenueBundle(adInfo)
            logEvent(bundle, "Ad_Impression_Revenue")
            listener?.also { handler ->
                handler.logEvent("Ad_Impression_Revenue", bundle, adInfo)
                if (listener?.toTrackerKey("ad_impression_revenue_af") == "1") {
                    handler.attachExtras(bundle, adInfo)
                }
            } ?: run {
                if (DebugFlags.enabled) Log.e("ValtaRa", "ValtaRaReporter handleEvent: handler is null, stop handle event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报激励视频奖励事件
     */
    fun reportRewardVideoAward(adInfo: AdInfo2) {
        try {
            // The base Bundle has no format, currency or revenue fields.
            val bundle = buildBaseBundle(adInfo)
            logEvent(bundle, "reward_video_award")
            // Without a listener, enabled is null and ad_reward_valtara is not sent. The same
            // bundle is logged under both event names.
            val enabled = listener?.let { RemoteConfigStore.getString("ad_imp_full", false) }
            if (enabled == "1") {
                logEvent(bundle, "ad_reward_valtara")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报激励视频展示事件
     */
    fun reportRewardVideoShow(adInfo: AdInfo2) {
        try {
            // This event is logged to Firebase only, with no listener check.
            val bundle = buildBaseBundle(adInfo)
            logEvent(bundle, "reward_video_show")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== Bundle 构建方法 ====================

    /** 构建包含完整广告信息的 Bundle */
    fun buildAdBundle(adInfo: AdInfo2): Bundle {
        val attribution = adInfo.attribution
        // The fixed keys are written first, so any key of the same name from addExtraParams or the
        // attribution extras replaces them.
        return BundleUtils.newBundle().apply {
            putString("oid", adInfo.oid)
            putString("ad_platform", adInfo.adPlatform)
            // The numeric adFormat is turned into a name through AdFormatAnnotation.getFormatName.
            putString("ad_format", AdFormatAnnotation.getFormatName(adInfo.adFormat))
            putString("ad_unit_name", adInfo.adUnitId ?: "")
            addExtraParams(this)
            putAttributionExtras(attribution)
        }
    }

    /** 构建包含收益相关字段的 Bundle */
    fun buildRevenueBundle(adInfo: AdInfo2): Bundle {
        val attribution = adInfo.attribution
        // This uses a plain Bundle, while the other two builders use BundleUtils.newBundle.
        return Bundle().apply {
            putString("oid", adInfo.oid)
            putString("ad_platform", adInfo.adPlatform)
            putString("ad_format", AdFormatAnnotation.getFormatName(adInfo.adFormat))
            putString("ad_unit_name", adInfo.adUnitId ?: "")
            putString("currency", adInfo.currency)
            // The full revenue is the default "value"; reportImpressionByPercent overwrites it
            // when a share applies.
            putDouble("value", adInfo.revenue)
            addExtraParams(this)
            putAttributionExtras(attribution)
        }
    }

    /** 构建包含基本信息的 Bundle（不含收益字段） */
    fun buildBaseBundle(adInfo: AdInfo2): Bundle {
        // Only the identifier fields, the extra params and the attribution extras are added here.
        val attribution = adInfo.attribution
        return BundleUtils.newBundle().apply {
            putString("oid", adInfo.oid)
            putString("ad_platform", adInfo.adPlatform)
            putString("ad_unit_name", adInfo.adUnitId ?: "")
            addExtraParams(this)
            putAttributionExtras(attribution)
        }
    }

    // ==================== 内部数据结构 ====================

    /** 激励广告上报结果（收益+数量） */
    data class RewardAdReportResult(
        val revenue: Float,
        val count: Int
    )

    // ==================== 伴生对象 ====================

    companion object {
        /** 参与激励广告收益统计的广告格式列表 */
        val rewardAdFormats = listOf(3, 1)
    }
}
