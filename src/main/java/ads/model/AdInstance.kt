/*
 * Represents one loaded ad for an ad unit, with its load time, an optional delegate oid for
 * reporting, attribution, a frozen price and a revenue that overrides the unit default. Typed get
 * and put helpers share the in-memory map on AdScenes.unitTracker with SharedPreferences. Getters
 * check the map first, then read disk after initPreferences and store the result back in the map.
 * Putters write the map, then disk. refreshAdRevenue uses that same path to persist revenue, then
 * pushes an AdUnitState to the scene.
 */
package ads.model

import android.content.Context
import android.os.SystemClock
import com.google.gson.Gson
import com.kk.valtara.cache.AdPrice
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import ads.show.ShowParams
import ads.state.AdUnitState
import ad.scene.AdScenes
import app.valtara.ValtaRaSdk
import java.util.Collections

/**
 * Open so subclasses can override isValid, setRevenue, getRevenue and delegate.
 */
open class AdInstance(val oid: String, val adUnit: AdUnit) {

    /**
     * Captured once at construction from the monotonic clock, so validity counts from object
     * creation and ignores wall-clock changes.
     */
    private val loadedTime = SystemClock.elapsedRealtime()

    /**
     * Volatile so a write on one thread is seen by readers on others; updateAttribution never
     * stores null here and falls back to EMPTY instead.
     */
    @Volatile
    private var currentAttribution: AdAttribution = AdAttribution.EMPTY

    @Volatile
    private var currentPrice: AdPrice? = null

    var delegateOid: String? = null
        private set

    var adRevenue: Double? = null

    /**
     * VALID_DURATION is 3,000,000 ms, so an instance created at elapsed 1,000,000 is valid up to
     * and including 4,000,000.
     */
    open fun isValid(): Boolean = SystemClock.elapsedRealtime() - loadedTime <= VALID_DURATION

    val reportOid: String
        get() = delegateOid ?: oid

    val attribution: AdAttribution
        get() = currentAttribution

    val price: AdPrice?
        get() = currentPrice

    /**
     * The parameter shadows the oid property; "7" gives style id 7 as the fallback, and a
     * non-numeric oid such as "abc" gives 1 when no style id matches the string.
     */
    fun findAdStyleByShareOid(oid: String): AdStyle {
        val transId = try {
            oid.toIntOrNull() ?: 1
        } catch (e: Exception) {
            1
        }
        return AdScenes.styles.firstOrNull { it.id == oid } ?: AdStyle.create(transId)
    }


    /**
     * 包装“代理Show参数”：
     * - 若调用者未传 showParams，则创建一份新的默认参数（来自 ShowParams.Companion.create()）。
     * - 若调用者传入了 showParams 但未设置其 parentOid（为空字符串），则在本方法中补上 parentOid。
     * - 若 showParams 里已经有 parentOid，则不覆盖它。
     */
    fun getWrapperDelegateShowParams(showParams: ShowParams?): ShowParams {
        // Given parentOid "x", the params come back untouched; given "", the caller's own object
        // is mutated with reportOid and returned; given null, a fresh object is created and
        // filled.
        return showParams?.takeIf { it.parentOid.isNotEmpty() }
            ?: (showParams ?: ShowParams.create()).apply { parentOid = reportOid }
    }


    fun updateAttribution(attribution: AdAttribution?) {
        currentAttribution = attribution ?: AdAttribution.EMPTY
    }

    /**
     * Copies extras into a LinkedHashMap that keeps insertion order and wraps it read-only, so
     * later edits to the caller's map don't leak in and readers can't mutate it.
     */
    fun setPrice(price: AdPrice?) {
        currentPrice = price?.let {
            // Freeze a copy of the extras map
            val frozen = Collections.unmodifiableMap(LinkedHashMap(it.extras))
            it.copy(extras = frozen)
        }
    }



    /**
     * 更新当前 AdInstance 的收益字段（仅内存）
     */
    open fun setRevenue(revenue: Double?) {
        adRevenue = revenue
    }

    /**
     * 返回当前广告的收益
     *
     * 如果没有直接写入，就返回 adUnit 里的默认收益
     *
     * 结果非空，外层无需判空
     */
    open fun getRevenue(): Double {
        return adRevenue ?: adUnit.defaultRevenue
    }

    override fun toString(): String {
        return "Ad(oid='$oid', adUnit=$adUnit)"
    }




    /**
     * 获取布尔型配置
     */
    fun getPreferencesBoolean(key: String, defValue: Boolean, context: Context? = null): Boolean {
        // A cached value that is not exactly "true" or "false" yields defValue without touching
        // disk.
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        // === [缓存命中] ===
        if (cache.containsKey(key)) {
            cache[key]?.toBooleanStrictOrNull()?.let { return it }
            return defValue
        }

        // === [磁盘回退] ===
        var result = defValue
        // If preferences stay null after init, defValue is returned and nothing is cached, so the
        // next call retries disk.
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.let { prefs ->
            result = prefs.getBoolean(key, defValue)
            // The default is cached too when the key is absent, so a later call with a different
            // defValue still gets the first one.
            AdScenes.unitTracker.putValue(key, result.toString())
        }

        return result
    }

    /**
     * The map is written before disk so reads in this process see the value at once, while apply()
     * writes to disk asynchronously.
     */
    fun putPreferencesBoolean(key: String, value: Boolean, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        AdScenes.unitTracker.putValue(key, value.toString())
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * 获取对象（JSON反序列化）
     */
    fun <G> getPreferencesByAny(key: String, defValue: G?, clazz: Class<G>, context: Context? = null): G? {
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        // A cached empty string means an empty disk value and maps to defValue; Gson parse errors
        // on malformed JSON are not caught here.
        if (cache.containsKey(key)) {
            // 缓存中的空字符串表示磁盘上是空值，按默认值处理
            cache[key]?.takeIf { it.isNotEmpty() }?.let { raw ->
                return Gson().fromJson(raw, clazz)
            }
            return defValue
        }

        AdScenes.unitTracker.initPreferences(ctx)
        // A missing key returns null, so nothing is cached and every such call reads disk again.
        AdScenes.unitTracker.preferences?.getString(key, null)?.let { raw ->
            if (raw.isEmpty()) {
                // 空值也写入缓存，避免下次再查磁盘
                AdScenes.unitTracker.putValue(key, "")
                return defValue
            }
            // 缓存原始字符串
            AdScenes.unitTracker.putValue(key, raw)
            return Gson().fromJson(raw, clazz)
        }

        return defValue
    }

    fun <G> putPreferencesByAny(key: String, value: G?, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        // A null value returns early, so nothing is written and any earlier stored value stays.
        val raw = value?.let { Gson().toJson(it) } ?: return

        AdScenes.unitTracker.putValue(key, raw)
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putString(key, raw)
            apply()
        }
    }

    fun getPreferencesDouble(key: String, defValue: Double, context: Context? = null): Double {
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        if (cache.containsKey(key)) {
            cache[key]?.toDoubleOrNull()?.let { return it }
            return defValue
        }

        var resultValue = defValue
        AdScenes.unitTracker.initPreferences(ctx)
        // Doubles are stored as strings, so 1.5 is kept as "1.5"; an unparseable string is still
        // cached and defValue returned.
        AdScenes.unitTracker.preferences?.getString(key, defValue.toString())?.let { raw ->
            AdScenes.unitTracker.putValue(key, raw)
            raw.toDoubleOrNull()?.let { resultValue = it }
        }

        return resultValue
    }

    /**
     * The string form here matches what getPreferencesDouble reads back with getString.
     */
    fun putPreferencesDouble(key: String, value: Double, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        AdScenes.unitTracker.putValue(key, value.toString())
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putString(key, value.toString())
            apply()
        }
    }

    fun getPreferencesFloat(key: String, defValue: Float, context: Context? = null): Float {
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        if (cache.containsKey(key)) {
            cache[key]?.toFloatOrNull()?.let { return it }
            return defValue
        }

        var resultValue = defValue
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.let { prefs ->
            resultValue = prefs.getFloat(key, defValue)
            AdScenes.unitTracker.putValue(key, resultValue.toString())
        }

        return resultValue
    }

    fun putPreferencesFloat(key: String, value: Float, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        AdScenes.unitTracker.putValue(key, value.toString())
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putFloat(key, value)
            apply()
        }
    }

    /**
     * 获取Int型
     */
    fun getPreferencesInt(key: String, defValue: Int, context: Context? = null): Int {
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        if (cache.containsKey(key)) {
            cache[key]?.toIntOrNull()?.let { return it }
            return defValue
        }

        var resultValue = defValue
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.let { prefs ->
            resultValue = prefs.getInt(key, defValue)
            AdScenes.unitTracker.putValue(key, resultValue.toString())
        }

        return resultValue
    }

    fun putPreferencesInt(key: String, value: Int, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        AdScenes.unitTracker.putValue(key, value.toString())
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putInt(key, value)
            apply()
        }
    }

    /**
     * 获取Long型
     */
    fun getPreferencesLong(key: String, defValue: Long, context: Context? = null): Long {
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        if (cache.containsKey(key)) {
            cache[key]?.toLongOrNull()?.let { return it }
            return defValue
        }

        var resultValue = defValue
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.let { prefs ->
            resultValue = prefs.getLong(key, defValue)
            AdScenes.unitTracker.putValue(key, resultValue.toString())
        }

        return resultValue
    }

    fun putPreferencesLong(key: String, value: Long, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        AdScenes.unitTracker.putValue(key, value.toString())
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putLong(key, value)
            apply()
        }
    }

    /**
     * 获取字符串
     */
    fun getPreferencesString(key: String, defValue: String, context: Context? = null): String {
        val ctx = AdScenes.resolveContext(context)
        val cache = AdScenes.unitTracker.map

        if (cache.containsKey(key)) {
            // Unlike the typed getters, any cached string is returned as is, including an empty
            // one.
            return cache[key] ?: defValue
        }

        AdScenes.unitTracker.initPreferences(ctx)
        // The key's default is returned and cached when absent, so later calls return that first
        // default.
        AdScenes.unitTracker.preferences?.getString(key, defValue)?.let { value ->
            AdScenes.unitTracker.putValue(key, value)
            return value
        }
        return defValue
    }

    /**
     * Same write path as the other putters: map first, then asynchronous disk write.
     */
    internal fun putPreferencesString(key: String, value: String, context: Context? = null) {
        val ctx = AdScenes.resolveContext(context)
        AdScenes.unitTracker.putValue(key, value)
        AdScenes.unitTracker.initPreferences(ctx)
        AdScenes.unitTracker.preferences?.edit()?.apply {
            putString(key, value)
            apply()
        }
    }


    /**
     * Once set, reportOid returns this value instead of oid.
     */
    open fun delegate(delegateOid: String) {
        this.delegateOid = delegateOid
    }



    /**
     * 广告位已就绪时：
     * - 把收益写入 SharedPreferences（键为 "<oid>_revenue"）
     * - 用最新收益通知广告位刷新状态
     */
    fun refreshAdRevenue(revenue: Double) {
        val share = AdScenes.getAdScene(oid)
        // Nothing is persisted or sent unless the scene exists and reports ready.
        if (share != null && share.isReady()) {
            val ctx = AdScenes.resolveContext(null)
            // For oid "12" the key is "12_revenue"; the value is written as a string so
            // getPreferencesDouble can read it back.
            val key = "${oid}_revenue"
            AdScenes.unitTracker.putValue(key, revenue.toString())
            AdScenes.unitTracker.initPreferences(ctx)
            AdScenes.unitTracker.preferences?.edit()?.apply {
                putString(key, revenue.toString())
                apply()
            }

            // The state carries the delegate oid and the new revenue separately; adRevenue on this
            // instance is not changed here.
            val state = AdUnitState.builder(oid, adUnit)
            state.delegateOid = delegateOid
            state.revenue = revenue
            state.setAttribution(this)
            share.setEventListener(state.build())
        }
    }

    /**
     * 切换到主线程执行
     */
    fun runOnMainThread(runnable: Runnable) {
        ValtaRaSdk.postToMain(runnable)
    }

    private companion object {
        /**
         * 50 × 60 × 1000 = 3,000,000 ms.
         */
        private const val VALID_DURATION = 50 * 60 * 1000L // 50 分钟
    }

}
