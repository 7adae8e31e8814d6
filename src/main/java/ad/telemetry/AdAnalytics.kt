/*
 * Sends ad lifecycle telemetry to one EventTracker sink. Each log* helper builds a Bundle of
 * string parameters and passes it to logEvent or logLazyEvent. Those two drop the event when sink
 * is unset or reports tracking disabled; otherwise they merge globalParams and call
 * sink.trackEvent. logEvent receives a ready Bundle, so its parameters are built even when the
 * event is then dropped. logLazyEvent takes a () -> Bundle, either a lambda or one of the *Bundle
 * classes, and calls it only after both checks pass. putIdentifiers is the shared oid/category
 * rule, and the bundle classes call it too.
 */
package ad.telemetry

import android.os.Bundle
import android.util.Log
import ads.model.AdInstance
import ads.reporter.EventTracker
import ads.state.AdUnitState
import valtara.ui.DebugFlags
import com.kk.valtara.config.AdUnit
import java.util.concurrent.ConcurrentHashMap

object AdAnalytics {
    @Volatile
    var sink: EventTracker? = null

    /**
     * 全局自定义参数：注册后由 [logEvent]（含所有 `log*` 便捷方法）合并到每条事件。
     * 合并规则：业务埋点自身的参数优先 —— 仅当业务参数未携带该 key 时才注入全局值，
     * ad_source / ad_instance 不会被全局值写入。
     *
     * 线程安全：[globalParams] 为 ConcurrentHashMap，可跨线程读写。
     */
    val globalParams = ConcurrentHashMap<String, String>()

    /** 内部保留字段，[globalParams] 不可覆盖（保证归因透传语义）。 */
    val reservedKeys: Set<String> = setOf("ad_source", "ad_instance")

    fun logEvent(bundle: Bundle?, eventName: String) {
        // Read once into a local, so the null check, the enabled check and trackEvent all use the
        // same tracker even if sink is reassigned concurrently.
        val sink = sink
        if (sink == null) {
            // The before-init message appears only when DEBUG logging is enabled for the ValtaRa
            // tag; the event itself is dropped either way.
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "AdAnalytics.logEvent called before init, event: $eventName")
            }
            return
        }
        // The tracker is asked on every call rather than once when sink is set.
        if (!sink.isTrackerEnabled()) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "event disabled: $eventName")
            }
            return
        }
        // The caller's bundle is the one sent, because mergeGlobalParams adds to it in place.
        sink.trackEvent(mergeGlobalParams(bundle), eventName)
    }

    /** Same event, its Bundle filled by [fill] only when the event is reported. */
    fun logEvent(eventName: String, fill: (Bundle) -> Unit) {
        // Bundle().also(fill) returns the Bundle itself, not the Unit result of fill.
        logLazyEvent(eventName) { Bundle().also(fill) }
    }

    fun mergeGlobalParams(bundle: Bundle?): Bundle {
        // A non-null bundle is changed and returned as is; only a null one is replaced by a new
        // empty Bundle.
        val out = bundle ?: Bundle()
        if (globalParams.isEmpty()) return out
        // Example: with globalParams {ab=x, ad_source=y}, merging into {ab=z} leaves ab=z and adds
        // nothing, because ab is already present and ad_source is reserved; merging into an empty
        // Bundle yields {ab=x}.
        for ((key, value) in globalParams) {
            if (key in reservedKeys) continue
            // containsKey is true even for a key stored with a null value, so such a key is not
            // filled from globalParams.
            if (!out.containsKey(key)) {
                out.putString(key, value)
            }
        }
        return out
    }

    /**
     * Built eagerly and sent through logEvent; level is omitted when null, and type is always
     * written as its decimal string.
     */
    fun logLoadStart(
        type: Int,
        primaryOid: String?,
        oid: String,
        level: Int?,
    ) {
        logEvent(
            Bundle().apply {
                putIdentifiers(primaryOid, oid, this)
                level?.let { putString("level", it.toString()) }
                putString("type", type.toString())
            },
            "ad_load_start",
        )
    }

    /**
     * Same parameters as logLoadStart, reported under ad_refill_load_start.
     */
    fun logRefillLoadStart(
        type: Int,
        primaryOid: String?,
        oid: String,
        level: Int?,
    ) {
        logEvent(
            Bundle().apply {
                putIdentifiers(primaryOid, oid, this)
                level?.let { putString("level", it.toString()) }
                putString("type", type.toString())
            },
            "ad_refill_load_start",
        )
    }

    /**
     * type and costCount must be non-null. The !! throws NullPointerException while the Bundle is
     * built, and that happens before logEvent checks the sink, so it throws even when reporting is
     * off.
     */
    fun logLoadBlock(
        oid: String,
        n: Int,
        primaryOid: String?,
        level: Int?,
        type: Int?,
        costCount: Int?,
    ) {
        logEvent(
            Bundle().apply {
                putIdentifiers(primaryOid, oid, this)
                putString("n", n.toString())
                level?.let { putString("level", it.toString()) }
                putString("type", type!!.toString())
                putString("cost_cnt", costCount!!.toString())
            },
            "ad_load_block",
        )
    }

    /**
     * Same parameters and non-null requirements as logLoadBlock, reported as ad_next_load_block.
     */
    fun logNextLoadBlock(
        oid: String,
        n: Int,
        primaryOid: String?,
        level: Int?,
        type: Int?,
        costCount: Int?,
    ) {
        logEvent(
            Bundle().apply {
                putIdentifiers(primaryOid, oid, this)
                putString("n", n.toString())
                level?.let { putString("level", it.toString()) }
                putString("type", type!!.toString())
                putString("cost_cnt", costCount!!.toString())
            },
            "ad_next_load_block",
        )
    }

    /**
     * Same parameters and non-null requirements as logLoadBlock, reported as ad_refill_load_block.
     */
    fun logRefillLoadBlock(
        oid: String,
        n: Int,
        primaryOid: String?,
        level: Int?,
        type: Int?,
        costCount: Int?,
    ) {
        logEvent(
            Bundle().apply {
                putIdentifiers(primaryOid, oid, this)
                putString("n", n.toString())
                level?.let { putString("level", it.toString()) }
                putString("type", type!!.toString())
                putString("cost_cnt", costCount!!.toString())
            },
            "ad_refill_load_block",
        )
    }

    /**
     * Writes only the raw oid, with no primaryOid or category handling.
     */
    fun logRealLoadBlock(oid: String) {
        logEvent(Bundle().apply { putString("oid", oid) }, "ad_real_load_block")
    }

    fun logRealLoadArrived(oid: String) {
        logEvent(Bundle().apply { putString("oid", oid) }, "ad_real_load_arrived")
    }

    /**
     * Unlike logRealLoadBlock and logRealLoadArrived, this one-key Bundle is built lazily.
     */
    fun logRealLoadStart(oid: String) {
        logLazyEvent(
            eventName = "ad_real_load_start",
            blocking = { Bundle().apply { putString("oid", oid) } },
        )
    }

    /**
     * Reports exactly one of three block events, with isNext taking priority over isRefill; the
     * result is true only for the next variant. Example: isNext=true, isRefill=true reports
     * ad_next_load_block and returns true, while isNext=false, isRefill=true reports
     * ad_refill_load_block and returns false.
     */
    private fun logNextLoadGroup(
        oid: String,
        n: Int,
        primaryOid: String?,
        level: Int?,
        type: Int?,
        costCount: Int?,
        isNext: Boolean,
        isRefill: Boolean,
    ): Boolean {
        if (isNext) {
            logNextLoadBlock(oid, n, primaryOid, level, type, costCount)
            return true
        }
        if (isRefill) {
            logRefillLoadBlock(oid, n, primaryOid, level, type, costCount)
            return false
        }
        logLoadBlock(oid, n, primaryOid, level, type, costCount)
        return false
    }

    /**
     * n is fixed at 4 here; the Five and Six variants below differ only in passing 5 and 6.
     */
    fun reportLoadBlockFour(
        oid: String,
        primaryOid: String?,
        isNext: Boolean,
        isRefill: Boolean,
        level: Int?,
        type: Int?,
        costCount: Int?,
    ): Boolean = logNextLoadGroup(oid, 4, primaryOid, level, type, costCount, isNext, isRefill)

    fun reportLoadBlockFive(
        oid: String,
        primaryOid: String?,
        isNext: Boolean,
        isRefill: Boolean,
        level: Int?,
        type: Int?,
        costCount: Int?,
    ): Boolean = logNextLoadGroup(oid, 5, primaryOid, level, type, costCount, isNext, isRefill)

    fun reportLoadBlockSix(
        oid: String,
        primaryOid: String?,
        isNext: Boolean,
        isRefill: Boolean,
        level: Int?,
        type: Int?,
        costCount: Int?,
    ): Boolean = logNextLoadGroup(oid, 6, primaryOid, level, type, costCount, isNext, isRefill)

    fun logLoadResult(
        primaryOid: String?,
        oid: String,
        costCount: Int,
        type: Int,
        layout: Long,
        isRealLoad: Boolean,
    ) {
        // isRealLoad=true reports ad_load_success and false reports ad_load_fill_success; both use
        // the same CostEventBundle parameters.
        val event = if (isRealLoad) "ad_load_success" else "ad_load_fill_success"
        logLazyEvent(
            eventName = event,
            blocking = CostEventBundle(costCount, primaryOid, type, oid, layout),
        )
    }

    fun logLoadFailed(
        primaryOid: String?,
        oid: String,
        costCount: Int,
        type: Int,
        errorCode: Int,
        title: String?,
        layout: Long,
    ) {
        logLazyEvent(
            eventName = "ad_load_failed",
            blocking = AdLoadFailedBundle(primaryOid, oid, errorCode, type, costCount, title, layout),
        )
    }

    fun logShowArrival(oid: String) {
        // The invoke result of JsCommandBundle is cast to Bundle, and that call happens only when
        // the event is reported.
        logLazyEvent(
            eventName = "ad_show_arrival",
            blocking = { JsCommandBundle(oid, 0).invoke() as Bundle },
        )
    }

    /**
     * type is optional here and omitted when null, unlike in the load-block events.
     */
    fun logShowBlock(
        n: Int,
        primaryOid: String?,
        oid: String,
        type: Int?,
    ) {
        logEvent(
            Bundle().apply {
                putIdentifiers(primaryOid, oid, this)
                putString("n", n.toString())
                type?.let { putString("type", it.toString()) }
            },
            "ad_show_block",
        )
    }

    /** Bundle 由 [blocking] 延迟构造，仅在上报启用时才会调用。 */
    fun logLazyEvent(
        eventName: String,
        blocking: () -> Bundle,
    ) {
        // Same sink snapshot and gating as logEvent, except that the before-init message goes to
        // Log.e and is gated by DebugFlags.enabled instead of Log.isLoggable.
        val sink = sink
        if (sink == null) {
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "AdAnalytics.$eventName called before init, event: $eventName")
            }
            return
        }
        if (!sink.isTrackerEnabled()) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "event disabled: $eventName")
            }
            return
        }
        // blocking() runs only here, after both checks, so an unset or disabled tracker never pays
        // for building the Bundle.
        sink.trackEvent(mergeGlobalParams(blocking()), eventName)
    }

    fun logShowFailed(
        type: Int,
        costCount: Int,
        state: AdUnitState,
    ) {
        // The state fields are read at call time and passed to the ErrorEventBundle constructor,
        // even though the Bundle itself is built later.
        val adUnit = state.adUnit
        val adAttribution = state.attribution
        // delegateOid is passed as the oid, and state.oid is passed as the original oid.
        val oid = state.delegateOid
        val originalOid = state.oid
        val errorCode = state.errorCode
        val errorMsg = state.errorMsg
        logLazyEvent(
            eventName = "ad_show_failed",
            blocking = ErrorEventBundle(
                oid,
                originalOid,
                errorCode,
                type,
                costCount,
                errorMsg,
                adUnit,
                adAttribution,
            ),
        )
    }

    /**
     * Uses the same ad_show_block name as logShowBlock, but the Bundle comes lazily from
     * OidLogMessage.
     */
    fun logShowBlockLazy(oid: String) {
        logLazyEvent(
            eventName = "ad_show_block",
            blocking = { OidLogMessage(oid, 0).invoke() as Bundle },
        )
    }

    fun logShowSuccess(
        primaryOid: String?,
        oid: String,
        type: Int,
        state: AdUnitState,
    ) {
        logLazyEvent(
            eventName = "ad_show_success",
            blocking = TypeEventBundle(primaryOid, oid, type, state),
        )
    }

    fun logShowStart(
        primaryOid: String?,
        oid: String,
        type: Int,
        ad: AdInstance,
    ) {
        logLazyEvent(
            eventName = "ad_show_start",
            blocking = AttributedEventBundle(primaryOid, oid, type, ad),
        )
    }

    fun logUnitLoadRefill(
        primaryOid: String?,
        oid: String,
        type: Int,
        adUnit: AdUnit,
    ) {
        logLazyEvent(
            eventName = "ad_unit_load_refill",
            blocking = TypedEventBundle(primaryOid, oid, type, adUnit),
        )
    }

    fun logUnitLoadStart(
        type: Int,
        level: Int,
        adUnit: AdUnit,
        primaryOid: String?,
        oid: String,
    ) {
        logLazyEvent(
            eventName = "ad_unit_load_start",
            blocking = LevelEventBundle(type, level, adUnit, primaryOid, oid),
        )
    }

    fun logUnitLoadSuccess(
        primaryOid: String?,
        oid: String,
        type: Int,
        ad: AdInstance,
        layout: Long,
        level: Int,
    ) {
        logLazyEvent(
            eventName = "ad_unit_load_success",
            blocking = LayoutEventBundle(primaryOid, oid, type, ad, layout, level),
        )
    }

    fun logUnitTimeout(
        type: Int,
        level: Int,
        layout: Long,
        adUnit: AdUnit,
        oid: String,
        errorMsg: String,
        primaryOid: String?,
    ) {
        // errorMsg is passed as the title of AdUnitTimeoutBundle, which writes error_code as 220.
        logLazyEvent(
            eventName = "ad_unit_timeout",
            blocking = AdUnitTimeoutBundle(type, level, layout, adUnit, primaryOid, oid, errorMsg),
        )
    }

    fun logUnitLoadFailed(
        type: Int,
        errorCode: Int,
        level: Int,
        layout: Long,
        adUnit: AdUnit,
        primaryOid: String?,
        oid: String,
        title: String?,
    ) {
        logLazyEvent(
            eventName = "ad_unit_load_failed",
            blocking = AdUnitLoadFailedBundle(type, errorCode, level, layout, adUnit, primaryOid, oid, title),
        )
    }

    /** 写入 oid；[primaryOid] 非空时以其为 oid，且与 [oid] 不同时把 [oid] 记为 category。 */
    @JvmStatic
    fun putIdentifiers(primaryOid: String?, oid: String, bundle: Bundle) {
        // isNullOrEmpty makes an empty primaryOid behave like null. Example: (A, B) writes oid=A
        // and category=B; (A, A) writes only oid=A; ("", B) writes oid=B.
        if (!primaryOid.isNullOrEmpty()) {
            bundle.putString("oid", primaryOid)
            if (primaryOid != oid) {
                bundle.putString("category", oid)
            }
            return
        }
        bundle.putString("oid", oid)
    }
}
