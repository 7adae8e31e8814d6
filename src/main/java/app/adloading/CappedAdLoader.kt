/*
 * Chains ad loading over an ordered list of ad units for one placement. It picks the first unit
 * whose show count is still under its cap, then requests only as many instances as the shared pool
 * lacks up to cacheLimit. show() runs prepareLoadRequests and then startLoading, which records
 * every requested unit in loadingUnits. The load callbacks (logAdUnitLoaded, logAdError) release
 * those entries through onUnitFinished, so isLoading() stays true until each in-flight request has
 * reported. Showing or closing an ad triggers loadWithRefill, which reuses lastRequest;
 * cappingCounts, unitIndex, reported and shown are shared by all these paths.
 */
package app.adloading

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

import taltatec.AdLogger

import valtara.ui.AdDebugFlags

import ads.model.AdInstance
import ads.model.AdPool
import ads.model.AdQueueFactory
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.AdLoader
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.AdUnitState
import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.scene.AdUnitBundle
import ad.telemetry.AdAnalytics
import ad.telemetry.AdTimeTracker
import ad.source.AdSourceRegistry

/**
 * Type code returned by getType and passed to every analytics call made here.
 */
private const val AD_TYPE = 11

/**
 * 标准广告控制器，继承自 [AdPlacement]。
 *
 * 管理一个广告位的多单元链式加载，使用 [AdUnitBundle] 作为配置。
 * 内嵌广告缓存（容量 = maxRetries），每次填充只请求缺少的数量。
 */
class CappedAdLoader(
    oid: String,
    configuration: AdUnitBundle
) : AdPlacement(oid), AdLogger {

    // ── 配置 ──────────────────────────────────────────────────────────────────

    val config: AdUnitBundle = configuration
    /**
     * Order matters: findAvailableUnit scans upward from an index, so earlier units are preferred
     * while they are under their cap.
     */
    private val units: List<AdUnit> = configuration.adUnits
    /** 总加载次数上限，0 表示不限制。 */
    val cappingCount: Int = configuration.priority
    /** 缓存容量：缓存中保留的最多广告实例数。 */
    private val cacheLimit: Int = configuration.maxRetries

    // ── 广告缓存（上限 = maxRetries）──────────────────────────────────────────

    /** 内部缓存 */
    private val cache: AdPool = AdQueueFactory.getAdQueue(oid)

    // ── 加载状态 ──────────────────────────────────────────────────────────────

    private var unitIndex = 0
    /**
     * One entry per in-flight loader, with duplicates allowed because fillUnitsFor repeats the
     * same unit; onUnitFinished removes one matching entry per completed request.
     */
    @JvmField internal val loadingUnits = ArrayList<AdUnit>()

    /**
     * Show counts keyed by unit.value, raised on both successful and failed shows, and cleared by
     * prepareLoadRequests when every cap or the total is reached.
     */
    @JvmField val cappingCounts = HashMap<String, Int>(units.size)
    /**
     * When cappingCount is 0 or negative, the total-count reset in prepareLoadRequests never
     * fires.
     */
    private val cappingEnabled: Boolean = cappingCount > 0

    /**
     * Set by onErrorStart and onImpressionStart and cleared by startLoading; while false, single
     * unit results still notify listeners.
     */
    private var reported = false
    /**
     * Per-unit start marks are taken when that unit finishes, and the overall elapsed time is
     * consumed once per load result.
     */
    private val tracker = AdTimeTracker()

    data class AdUnitWithIndex(
        val index: Int,
        val adUnit: AdUnit?
    )

    /**
     * Returns the first unit at or after startIndex that is uncapped (capping <= 0) or below its
     * cap. For example, with caps [2, 0], counts {a: 2} and start 0, it returns index 1. With no
     * match it returns index units.size and a null unit.
     */
    private fun findAvailableUnit(startIndex: Int): AdUnitWithIndex {
        for (i in startIndex until units.size) {
            val unit = units[i]
            if (unit.capping <= 0 || (cappingCounts[unit.value] ?: 0) < unit.capping)
                return AdUnitWithIndex(i, unit)
        }
        return AdUnitWithIndex(units.size, null)
    }


    private fun incrementCapping(unit: AdUnit) {
        // A missing key counts as 0, so the first show stores 1.
        cappingCounts[unit.value] = (cappingCounts[unit.value] ?: 0) + 1
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", "$oid incrementCapping: $cappingCounts")
        }
    }

    override fun getType(): Int = AD_TYPE

    // ── 广告显示 ──────────────────────────────────────────────────────────────

    private var lastRequest: ads.request.LoadParams? = null
    private var shown = false

    /**
     * Block reason 4 means no instance was available and 5 means no shower could be created. The
     * delegate and activity are set before show so that show callbacks can reach them.
     */
    override fun createAdView(activity: Activity, params: ads.show.ShowParams?): ads.model.FullscreenAd2? {
        val instance = getNonFullscreenAd(params?.parentOid)
        val oid = this.oid
        if (instance == null) {
            AdAnalytics.logShowBlock(4, params?.parentOid, oid, AD_TYPE)
            return null
        }
        val shower = createShower(oid, instance.adUnit, this, params?.parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, params?.parentOid, oid, AD_TYPE)
            return null
        }
        applyDelegate(instance, params)

        AdAnalytics.logShowStart(params?.parentOid, oid, AD_TYPE, instance)
        setActivity(activity)
        shower.show(activity, instance, params)
        return instance
    }

    /**
     * Same checks as createAdView, but the ad is rendered into the given container and the
     * resulting view is returned; the activity is not stored here.
     */
    override fun renderInto(
        container: FrameLayout,
        activity: Activity?,
        params: ads.show.ShowParams?
    ): ads.model.EmbeddedAd? {
        val instance = getFullscreenAd(params?.parentOid)
        val oid = this.oid
        if (instance == null) {
            AdAnalytics.logShowBlock(4, params?.parentOid, oid, AD_TYPE)
            return null
        }
        val shower = createShower(oid, instance.adUnit, this, params?.parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, params?.parentOid, oid, AD_TYPE)
            return null
        }
        applyDelegate(instance, params)
        AdAnalytics.logShowStart(params?.parentOid, oid, AD_TYPE, instance)
        return shower.show(container, instance, params)
    }

    // ── 状态回调 ──────────────────────────────────────────────────────────────

    override fun logAdRewardEarned(state: ads.state.AdUnitState) {
        super.logAdRewardEarned(state)
        notifyRewardEarned(state.delegateOid)
    }

    override fun logAdUnitClosed(state: ads.state.AdUnitState) {
        super.logAdUnitClosed(state)
        val parentOid = state.delegateOid
        // After a close, listeners are notified and a refill is attempted for the closed unit's
        // parent oid.
        notifyLoaded(parentOid)
        loadWithRefill(parentOid, state.adUnit)
    }

    override fun logAdUnitClicked(state: ads.state.AdUnitState) {
        super.logAdUnitClicked(state)
        notifyClicked(state.delegateOid)
    }

    override fun logAdError(state: ads.state.AdUnitState) {
        super.logAdError(state)
        val oid = this.oid
        val parentOid = state.delegateOid
        val adUnit = state.adUnit
        // Must run before onUnitFinished so the unit's start mark is still present when its
        // elapsed time is taken.
        val elapsed = tracker.takeUnitElapsed(adUnit)
        AdAnalytics.logUnitLoadFailed(
            AD_TYPE, state.errorCode, unitIndex, elapsed, adUnit, parentOid, state.oid, state.errorMsg
        )
        onUnitFinished(adUnit, success = false)
        // An unreported round is settled only when its last in-flight request ends. If some ad is
        // pooled, notifyHidden is sent instead of an error; otherwise every waiter receives this
        // error.
        if (!reported && !isLoading()) {
            if (hasCache()) {
                notifyHidden(parentOid)
            } else {
                notifyErrorForAll(state.errorCode, state.errorMsg, parentOid)
            }
        }
    }

    override fun logAdUnitLoadStarted(state: ads.state.AdUnitState) {
        super.logAdUnitLoadStarted(state)
        val unit = state.adUnit
        tracker.markUnitStart(unit)
        AdAnalytics.logUnitLoadStart(AD_TYPE, unitIndex, unit, state.delegateOid, state.oid)
    }

    override fun onErrorStart(state: AdSceneState) {
        // Marks the round as reported so that later unit failures or loads in it send no further
        // notifications.
        reported = true
        AdAnalytics.logLoadFailed(
            state.delegateOid, oid, AD_TYPE, cache.countUnpruned(), state.errorCode, state.errorMsg,
            tracker.consumeElapsed(state.errorCode)
        )
    }

    override fun onImpressionStart(state: AdSceneState) {
        reported = true
        AdAnalytics.logLoadResult(
            state.delegateOid, oid, AD_TYPE, cache.countUnpruned(), tracker.consumeElapsed(null), shown
        )
    }

    override fun logAdUnitShowed(state: ads.state.AdUnitState) {
        super.logAdUnitShowed(state)
        val adUnit = state.adUnit
        // The count is raised before the refill, so prepareLoadRequests already sees this show
        // when choosing a unit or deciding to reset.
        incrementCapping(adUnit)
        val parentOid = state.delegateOid
        AdAnalytics.logShowSuccess(parentOid, oid, AD_TYPE, state)
        notifyCompleted(parentOid)
        loadWithRefill(parentOid, adUnit)
    }

    override fun logAdFailure(state: ads.state.AdUnitState) {
        super.logAdFailure(state)
        // A failed show also counts against the unit's cap.
        incrementCapping(state.adUnit)
        AdAnalytics.logShowFailed(AD_TYPE, cache.countUnpruned(), state)
        notifyError(state.errorCode, state.errorMsg, state.delegateOid)
    }

    override fun logAdUnitLoaded(ad: ads.model.AdInstance, state: ads.state.AdUnitState) {
        super.logAdUnitLoaded(ad, state)
        // The ad is pooled before onUnitFinished, so hasCache() is already true for any later
        // failure in the same round.
        cache.add(ad)
        val adUnit = ad.adUnit
        AdAnalytics.logUnitLoadSuccess(
            state.delegateOid, state.oid, AD_TYPE, ad, tracker.takeUnitElapsed(adUnit), unitIndex
        )
        onUnitFinished(adUnit, success = true)
        // Records that this round produced at least one ad; onImpressionStart reports this flag.
        shown = true
        if (!reported) {
            notifyHidden(state.delegateOid)
        }
    }

    override fun getAdStyle(): AdStyle? = units.firstOrNull()?.adStyle

    override fun getCurrentAd(): ads.model.AdInstance? {
        // Removes the ad from the pool, so each call hands out a different instance.
        val ad = cache.remove()
        return ad
    }

    // ── AdPlacement 实现 ──────────────────────────────────────────────────────

    override fun isShowing(): Boolean {
        return config.autoLoad
    }

    /** isLoading()：有在途加载即视为正在加载。 */
    override fun isLoading(): Boolean {
        // Any request still pending in loadingUnits counts, including refills started by
        // loadWithRefill.
        val loading = loadingUnits.isNotEmpty()
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", "$oid isLoading: $loading")
        }
        return loading
    }

    /** hasCache: internal cache has ready items. */
    override fun hasCache(): Boolean {
        return !cache.isEmpty()
    }

    override fun getAds(): List<ads.model.AdInstance> {
        return cache.toList()
    }

    override fun setAds(ads: List<ads.model.AdInstance>) {
        super.setAds(ads)
        // Added directly to the pool with no check against cacheLimit.
        cache.addAll(ads)
    }

    override fun isPending(): Boolean {
        return config.enabled
    }

    override fun logAdUnitState(state: ads.state.AdUnitState) {
        super<AdLogger>.logAdUnitState(state)
        notifyEmbeddedChanged(state)
    }
    /**
     * 准备加载请求；无法加载时返回 null。
     */
    private fun prepareLoadRequests(params: LoadParams?, fromRefill: Boolean): ArrayList<AdLoader>? {
        // Returns null in three cases, each reported separately: already loading (Four), no unit
        // available (Five), or the pool already full for the chosen unit's priority (Six).
        val parentOidFromParams = params?.parentOid
        val currentCount = cache.countUnpruned()
        if (isLoading()) {
            if (AdDebugFlags.enabled) {
                Log.v("ValtaRa", "$oid prepareLoadRequests: loading, skip")
            }
            AdAnalytics.reportLoadBlockFour(oid, parentOidFromParams, false, fromRefill, unitIndex, AD_TYPE, currentCount)
            return null
        }
        // unitIndex can be units.size after a failed search, so it is brought back to 0 before
        // use.
        unitIndex = if (unitIndex in units.indices) unitIndex else 0

        // 所有单元都达到 capping 或总次数用尽时，重置计数并从头开始
        if (cappingCounts.isNotEmpty()) {
            var totalCount = 0
            var maximumReached = true
            // The loop stops at the first unit below a positive cap. Example with cappingEnabled
            // false, units a (cap 1) and b (cap 0), counts {a: 1}: a is not below its cap and b is
            // skipped, so maximumReached stays true and counts reset. With cappingEnabled true,
            // any unit passed without a break clears maximumReached.
            for (i in units.indices) {
                val unit = units[i]
                val capping = unit.capping
                val count = cappingCounts[unit.value] ?: 0
                totalCount += count
                if (capping > 0 && count < capping) {
                    maximumReached = false
                    break
                }
                if (cappingEnabled) maximumReached = false
            }
            // totalCount only sums the units visited before the break. Example: cappingCount 3,
            // caps 1 and 1, counts {1, 1} gives total 2, so 3 - 2 > 0 and there is no reset.
            val totalReached = cappingEnabled && (cappingCount - totalCount) <= 0
            if (AdDebugFlags.enabled) {
                Log.i("ValtaRa", CappingResetMessage(this, maximumReached, totalCount, totalReached).invoke())
            }
            if (maximumReached || totalReached) {
                unitIndex = 0
                cappingCounts.clear()
            }
        }

        val found = findAvailableUnit(unitIndex)
        var adUnitWithIndex: AdUnitWithIndex? = found
        if (found.adUnit == null) {
            adUnitWithIndex = if (found.index >= units.size) {
                if (AdDebugFlags.enabled) {
                    Log.w("ValtaRa", "$oid prepareLoadRequests: no available unit from $unitIndex, retry from 0")
                }
                // A scan that started after index 0 is retried from the beginning, so units before
                // unitIndex that are still under their cap can be chosen.
                findAvailableUnit(0)
            } else {
                null
            }
        }
        val unit = adUnitWithIndex?.adUnit
        // unitIndex moves to the chosen unit; if none was found, it keeps its in-range position or
        // falls back to 0.
        unitIndex = adUnitWithIndex?.index ?: if (unitIndex in units.indices) unitIndex else 0
        if (AdDebugFlags.enabled) {
            Log.d("ValtaRa", "$oid prepareLoadRequests: unit: $unit, index: $unitIndex")
        }
        if (unit == null) {
            if (AdDebugFlags.enabled) {
                Log.e("ValtaRa", "$oid prepareLoadRequests: no available unit")
            }
            AdAnalytics.reportLoadBlockFive(oid, parentOidFromParams, false, fromRefill, unitIndex, AD_TYPE, currentCount)
            return null
        }
        // One entry per missing pool slot, all for the chosen unit.
        val extras = fillUnitsFor(unit)
        if (extras.isEmpty()) {
            if (AdDebugFlags.enabled) {
                Log.v("ValtaRa", "$oid prepareLoadRequests: cache is full, skip")
            }
            AdAnalytics.reportLoadBlockSix(oid, parentOidFromParams, false, fromRefill, unitIndex, AD_TYPE, currentCount)
            return null
        }
        // Each loader is built for the same unit with the parent oid taken from params.
        return ArrayList<AdLoader>(extras.size).apply {
            extras.forEach { loadingUnit ->
                add(
                    AdSourceRegistry.createLoader(
                        AdSourceRegistry.createRequest(oid, loadingUnit, this@CappedAdLoader, parentOidFromParams)
                    )
                )
            }
        }
    }

    override fun show(
        activity: Activity,
        params: ads.request.LoadParams?,
        fromRefill: Boolean
    ): Boolean {
        // On refusal, the parent oid is queued as pending instead of starting a load.
        val requests = prepareLoadRequests(params, fromRefill)
        if (requests == null) {
            addPendingOid(params?.parentOid)
            return false
        }
        // Null params leave the previous lastRequest in place, so later refills keep using the
        // last known parameters.
        if (params != null) {
            lastRequest = params
        }
        startLoading(activity, requests, params, fromRefill)
        return true
    }

    /**
     * needed = cacheLimit minus pooled ads at or above the unit's priority. For example, a
     * cacheLimit of 3 with 1 such ad returns the unit twice; 0 or fewer gives an empty list.
     */
    private fun fillUnitsFor(unit: AdUnit): ArrayList<AdUnit> {
        val result = ArrayList<AdUnit>()
        val priority = unit.priority
        val existing = cache.countAtOrAbovePriority(priority)
        val needed = cacheLimit - existing
        if (needed > 0) {
            for (i in 0 until needed) result.add(unit)
        }
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", "$oid fillUnitsFor: priority: $priority, count: ${result.size}")
        }
        return result
    }

    /**
     * 统一加载流程：记录状态、启动加载、打印信息。
     * @param fillRequested true 表示补充加载，记录补充加载日志；false 表示普通加载
     */
    private fun startLoading(
        activity: Activity,
        requests: ArrayList<AdLoader>,
        params: ads.request.LoadParams?,
        fillRequested: Boolean
    ) {
        val parentOid = params?.parentOid
        setActivity(activity)
        // Clearing these flags starts a new round, so its first unit result will notify listeners
        // again.
        reported = false
        shown = false
        notifyReady(parentOid)
        if (AdDebugFlags.enabled) {
            Log.d("ValtaRa", "$oid startLoading")
        }
        // Units are recorded before any load() call, so a callback that arrives during load()
        // still finds its entry to remove.
        requests.forEach { request -> loadingUnits.add(request.adUnit) }
        tracker.recordEvent()
        // The flag only selects which analytics start event is logged; the load itself runs the
        // same way.
        if (fillRequested) {
            AdAnalytics.logRefillLoadStart(AD_TYPE, parentOid, oid, unitIndex)
        } else {
            AdAnalytics.logLoadStart(AD_TYPE, parentOid, oid, unitIndex)
        }

        val fillParams = fillParentOid(params, parentOid)
        requests.forEach { request -> request.load(activity, fillParams) }
    }

    private fun loadWithRefill(parentOid: String?, adUnit: AdUnit) {
        // Refills need a remembered activity; without one, nothing is loaded.
        val activity = getActivity()
        if (activity == null) {
            if (AdDebugFlags.enabled) {
                Log.e("ValtaRa", "$oid loadWithRefill: activity is null")
            }
            return
        }
        // With autoLoad set, a full prepared reload is tried first. If it yields no requests
        // (already loading, no unit, or pool full), the per-unit refill below runs when the unit
        // allows it.
        if (config.autoLoad) {
            val refillParams = fillParentOid(lastRequest, parentOid)
            val refillRequests = prepareLoadRequests(refillParams, true)

            if (!refillRequests.isNullOrEmpty()) {
                if (AdDebugFlags.enabled) {
                    Log.d("ValtaRa", "$oid loadWithRefill: auto load")
                }
                startLoading(activity, refillRequests, refillParams, true)
                return
            }
        }
        if (!adUnit.refill) return

        // 根据当前广告单元重新生成加载请求
        val units = fillUnitsFor(adUnit)
        val loaders = run {
            val result = ArrayList<AdLoader>(units.size)
            val pOid = parentOid
            val unitOid = this@CappedAdLoader.oid
            for (unit in units) {
                result.add(
                    AdSourceRegistry.createLoader(
                        AdSourceRegistry.createRequest(unitOid, unit, this@CappedAdLoader, pOid)
                    )
                )
            }
            result
        }
        if (AdDebugFlags.enabled) {
            Log.d("ValtaRa", "$oid loadWithRefill: refill $adUnit")
        }
        AdAnalytics.logUnitLoadRefill(parentOid, oid, AD_TYPE, adUnit)
        val fillParams = fillParentOid(lastRequest, parentOid)
        // Registered before loading, as in startLoading, so that completions can release them.
        loadingUnits.addAll(loaders.map { it.adUnit })
        loaders.forEach { loader -> loader.load(activity, fillParams) }
    }

    private fun onUnitFinished(unit: AdUnit, success: Boolean) {
        // Only the first equal entry is removed, so duplicate loaders for one unit are released
        // one per callback.
        val loadingIndex = loadingUnits.indexOfFirst { it == unit }
        if (loadingIndex != -1) loadingUnits.removeAt(loadingIndex)
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", "$oid onUnitFinished: success: $success, loading: ${loadingUnits.size}")
        }
        val cacheSize = cache.getSize()
        // Reaching cacheLimit here only produces a log line; no loading decision depends on it.
        if (cacheSize >= cacheLimit) {
            if (AdDebugFlags.enabled) {
                Log.i("ValtaRa", "$oid onUnitFinished: cache full: $cacheSize")
            }
        }
    }
}
