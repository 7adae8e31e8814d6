/*
 * Loads ad units group by group into a per-oid cached queue and hands the cached ads out for
 * display. show() asks collectLoadables for loaders built from the group at groupIndex by
 * splitByPriority, and startLoad launches them while recording their units in loadingUnits. Unit
 * callbacks such as logAdUnitLoaded and logAdError remove the unit through onUnitDone, which
 * either advances groupIndex and calls show again or resets it to zero once nothing is loading.
 * After an ad is shown or closed, retryLoad starts another collectable load or a refill for that
 * unit. loadRequested and adLoaded decide which notifications the unit callbacks send.
 */
package ad.scene

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import taltatec.AdLogger
import ads.model.AdInstance
import ads.model.AdQueueFactory
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.AdLoader
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.AdUnitState
import ad.source.AdSourceRegistry
import ad.telemetry.AdAnalytics
import ad.telemetry.AdTimeTracker
import app.throttle.LoadThrottle
import valtara.ui.DebugFlags
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

private const val TAG = "ValtaRa"

/**
 * 按广告组顺序加载广告单元的 [AdPlacement] 实现。
 *
 * 某个 [AdUnit] 加载完成或失败后，若所有单元都已结束、缓存未满且还有下一组，
 * 则继续加载下一组。
 */
class AdSceneController(
    oid: String,
    configuration: AdLoadSettings
) : AdPlacement(oid), AdLogger {

    /**
     * Although read from timeoutMs, this value is used as a count: the cache size limit in
     * onUnitDone and the per-priority target in splitByPriority.
     */
    private val maxPerGroup = configuration.timeoutMs
    private val loader = configuration.loadStrategy
    /**
     * When true, every loader after the first in a batch is posted to the main looper instead of
     * being loaded inside startLoad.
     */
    private val postLoads = configuration.autoLoad
    private val config = configuration

    /**
     * 待加载的广告组列表，按 [groupIndex] 顺序加载。
     */
    private val adGroups = configuration.adUnits

    /**
     * 已加载广告的缓存队列。
     */
    private val adPool = AdQueueFactory.getAdQueue(oid)

    /**
     * 本轮正在加载的广告单元。
     */
    private val loadingUnits = ArrayList<AdUnit>()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val timing = AdTimeTracker()

    /**
     * Index into adGroups; 0 means the next startLoad begins a new round and resets activity,
     * flags and loader state.
     */
    @JvmField var groupIndex = 0
    /**
     * Set by onErrorStart and onImpressionStart and cleared at the start of a round; while true,
     * logAdError and logAdUnitLoaded send no hidden, error or strategy-driven notifications.
     */
    private var loadRequested = false
    /**
     * Set when any unit loads during the round and reported by onImpressionStart.
     */
    private var adLoaded = false
    /**
     * Last non-null request passed to show; reused with a filled parent oid by the throttle
     * callback, onUnitDone and retryLoad.
     */
    private var currentRequest: LoadParams? = null
    /**
     * Set when onUnitDone chains to the next group so that startLoad skips one load-start report;
     * cleared when consumed or when a skip report returns true.
     */
    private var suppressReport = false

    init {
        // 加载策略支持回调时注册回调
        if (loader is LoadThrottle) {
            // The throttle callback reloads with the remembered request, but only while an
            // activity is still set, and with the non-refill flag.
            loader.callback = { parentOid ->
                getActivity()?.let { show(it, fillParentOid(currentRequest, parentOid), false) }
            }
        }
    }

    override fun onErrorStart(state: AdSceneState) {
        loadRequested = true
        val validCount = adPool.countUnpruned()
        val code = state.errorCode
        // The elapsed time is taken using the error code; onImpressionStart passes null instead.
        val elapsed = timing.consumeElapsed(code)
        AdAnalytics.logLoadFailed(state.delegateOid, oid, validCount, 0, code, state.errorMsg, elapsed)
    }

    override fun onImpressionStart(state: AdSceneState) {
        loadRequested = true
        val validCount = adPool.countUnpruned()
        val elapsed = timing.consumeElapsed(null)
        AdAnalytics.logLoadResult(state.delegateOid, oid, validCount, 0, elapsed, adLoaded)
    }

    private fun startLoad(
        activity: Activity,
        infoList: ArrayList<AdLoader>,
        batch: LoadParams?,
        isRefill: Boolean
    ) {
        val parentOid = batch?.parentOid
        // Only the first group of a round resets state, so chained groups keep loadRequested,
        // adLoaded and the activity from the first.
        if (groupIndex == 0) {
            // 新一轮加载，更新 activity 并重置状态
            setActivity(activity)
            loadRequested = false
            adLoaded = false
            loader.onSkipped(parentOid)
            notifyReady(parentOid)
        }
        if (DebugFlags.enabled) {
            Log.d(TAG, "startLoad(state=$this)")
        }
        for (info in infoList) {
            loadingUnits.add(info.adUnit)
        }
        // A chained group consumes the suppression flag instead of logging a second load start for
        // the same round.
        if (suppressReport) {
            suppressReport = false
        } else {
            val batchId = oid
            timing.recordEvent()
            if (isRefill) {
                AdAnalytics.logRefillLoadStart(0, parentOid, batchId, groupIndex)
            } else {
                AdAnalytics.logLoadStart(0, parentOid, batchId, groupIndex)
            }
        }
        val toLoad = fillParentOid(batch, parentOid)
        // With three loaders and postLoads on, index 0 loads immediately and indexes 1 and 2 run
        // on later main-looper turns.
        for ((index, info) in infoList.withIndex()) {
            if (index != 0 && postLoads) {
                mainHandler.post { info.load(activity, toLoad) }
            } else {
                info.load(activity, toLoad)
            }
        }
    }

    /**
     * @return 本次加载项列表。如果需要跳过，返回null
     */
    private fun collectLoadables(
        request: LoadParams?,
        isRefill: Boolean,
        debug: Boolean
    ): java.util.ArrayList<AdLoader>? {
        val parentOid = request?.parentOid
        // Counted before any new loading so every skip report sees the cache size at request time.
        val countBeforeAdd = adPool.countUnpruned()
        // Three skip cases follow: units still loading, no group at groupIndex, or an empty
        // selection; each ends by returning null.
        if (isLoading()) {
            if (debug && DebugFlags.enabled) {
                Log.v(TAG, "collectLoadables: skip due to current loading, state=$this")
            }
            if (AdAnalytics.reportLoadBlockFour(
                    oid, parentOid, suppressReport, isRefill, groupIndex, 0, countBeforeAdd
                )
            ) suppressReport = false
        } else {
            // getOrNull turns a groupIndex past the end into the out-of-groups case instead of an
            // exception.
            val unitGroup = adGroups.getOrNull(groupIndex)
            if (unitGroup.isNullOrEmpty()) {
                if (debug && DebugFlags.enabled) {
                    Log.e(
                        TAG,
                        "collectLoadables: all batches done or skip for out of group, state=$this"
                    )
                }
                if (AdAnalytics.reportLoadBlockFive(
                        oid, parentOid, suppressReport, isRefill, groupIndex, 0, countBeforeAdd
                    )
                ) suppressReport = false
            } else {
                val loadableUnits = splitByPriority(unitGroup)
                if (loadableUnits.isEmpty()) {
                    if (debug && DebugFlags.enabled) {
                        Log.v(
                            TAG,
                            "collectLoadables: skip due to empty current priority, state=$this"
                        )
                    }
                    if (AdAnalytics.reportLoadBlockSix(
                            oid, parentOid, suppressReport, isRefill, groupIndex, 0, countBeforeAdd
                        )
                    ) {
                        suppressReport = false
                        return null
                    }
                } else {
                    val toLoad = ArrayList<AdLoader>(loadableUnits.size)
                    for (unit in loadableUnits) {
                        // One loader per entry, so a unit repeated by splitByPriority is requested
                        // several times in parallel.
                        val request = AdSourceRegistry.createRequest(oid, unit, this, parentOid)
                        toLoad.add(AdSourceRegistry.createLoader(request))
                    }
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(
                            TAG,
                            "collectLoadables: collect adInfo for load, adCount=${toLoad.size}, state=$this"
                        )
                    }
                    return toLoad
                }
            }
        }
        return null
    }

    /**
     * 取第一个优先级的广告单元，按缓存缺口数量重复加入；
     * 其他优先级的单元在缓存中没有时加入。
     */
    private fun splitByPriority(unitGroup: List<AdUnit>): ArrayList<AdUnit> {
        val merged = ArrayList<AdUnit>()
        // The caller guarantees a non-empty list; the first unit's priority defines the current
        // priority, and matching units anywhere in the list join currentGroup.
        val currentPriority = unitGroup[0].priority
        val currentGroup = ArrayList<AdUnit>()
        val nextGroup = ArrayList<AdUnit>()
        for (group in unitGroup) {
            if (group.priority == currentPriority) {
                currentGroup.add(group)
            } else {
                nextGroup.add(group)
            }
        }
        for (unit in currentGroup) {
            // 当前优先级已缓存数量
            val cachedPriority = adPool.countAtOrAbovePriority(currentPriority)

            // 还可添加的数量
            val count = maxPerGroup - cachedPriority
            for (k in 0 until count) {
                merged.add(unit)
            }
        }
        for (unit in nextGroup) {
            // Units of other priorities are added once, and only when no cached ad matches their
            // value.
            if (!adPool.containsOid(unit.value)) merged.add(unit)
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(
                TAG,
                "splitPriorities -> [currentPriority:$currentPriority currentGroup:$currentGroup nextGroup:$nextGroup]"
            )
        }
        return merged
    }

    /**
     * 某个广告单元加载结束后调用。所有单元都结束时，若缓存未满且还有下一组，
     * 则加载下一组；否则重置 [groupIndex]。
     */
    private fun onUnitDone(batchId: String?, doneUnit: AdUnit) {
        // remove drops a single occurrence, so a unit repeated by splitByPriority keeps isLoading
        // true until every copy has finished.
        loadingUnits.remove(doneUnit)
        if (isLoading()) return

        val act = getActivity()
        // Example: with three groups, groupIndex 1 advances to 2, while at groupIndex 2, or once
        // the cache holds maxPerGroup ads, the round ends.
        if (act != null && adPool.getSize() < maxPerGroup && groupIndex < adGroups.size - 1) {
            if (DebugFlags.enabled) Log.d(TAG, "-- onUnitDone -> load next group, state=$this")
            groupIndex += 1
            suppressReport = true
            // If the next group cannot start, the round is reset so the next show begins from
            // group 0.
            if (!show(act, fillParentOid(currentRequest, batchId), false)) groupIndex = 0
        } else {
            groupIndex = 0
            if (DebugFlags.enabled) Log.w(TAG, "-- onUnitDone -> $groupIndex")
        }
    }

    /**
     * 取出一个已缓存的广告。若缓存为空则返回 null。
     */
    override fun getCurrentAd(): AdInstance? {
        // Removing from the queue means each cached ad is handed out once.
        return adPool.remove()
    }

    override fun getAdStyle(): AdStyle? {
        // The style comes from the first unit of the first group only.
        return adGroups.firstOrNull()?.firstOrNull()?.adStyle
    }

    override fun getAds(): List<AdInstance> = adPool.toList()

    override fun renderInto(
        container: FrameLayout, activity: Activity?, params: ShowParams?
    ): EmbeddedAd? {
        val parentOid = params?.parentOid
        val fullscreen = getFullscreenAd(parentOid)
        val batchId = oid
        if (fullscreen == null) {
            // Block code 4 means no suitable ad was found and 5 means no shower could be created;
            // createAdView uses the same codes.
            AdAnalytics.logShowBlock(4, parentOid, batchId, 0)
            return null
        }
        val shower = createShower(batchId, fullscreen.adUnit, this, parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, parentOid, batchId, 0)
            return null
        }
        applyDelegate(fullscreen, params)
        AdAnalytics.logShowStart(parentOid, batchId, 0, fullscreen)
        return shower.show(container, fullscreen, params)
    }

    override fun createAdView(
        activity: Activity, params: ShowParams?
    ): FullscreenAd2? {
        val parentOid = params?.parentOid
        val nonFullscreen = getNonFullscreenAd(parentOid)
        val batchId = oid
        if (nonFullscreen == null) {
            AdAnalytics.logShowBlock(4, parentOid, batchId, 0)
            return null
        }
        val shower = createShower(batchId, nonFullscreen.adUnit, this, parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, parentOid, batchId, 0)
            return null
        }
        applyDelegate(nonFullscreen, params)
        val unit = nonFullscreen.adUnit
        AdAnalytics.logShowStart(parentOid, batchId, 0, nonFullscreen)
        // The activity is stored before showing so that retryLoad after the ad is shown or closed
        // has an activity to load with.
        setActivity(activity)
        shower.show(activity, nonFullscreen, params)
        return nonFullscreen
    }

    /**
     * 是否有已缓存的广告。
     */
    override fun hasCache(): Boolean {
        return !adPool.isEmpty()
    }

    override fun isLoading(): Boolean {
        val result = loadingUnits.isNotEmpty()
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "isLoading -> result=$result")
        }
        return result
    }

    /**
     * 加载当前组的广告。
     * @return 是否开始加载
     */
    override fun show(activity: Activity, request: LoadParams?, reset: Boolean): Boolean {
        // The reset flag is forwarded as the refill flag for analytics and skip reports.
        val toLoad = collectLoadables(request, reset, true)
        if (toLoad == null) {
            val parentOid = request?.parentOid
            // When loading cannot start, the parent oid is recorded as pending and false is
            // returned.
            addPendingOid(parentOid)
            return false
        }
        // A null request keeps the earlier one, so later reloads still carry its parameters.
        if (request != null) currentRequest = request
        startLoad(activity, toLoad, request, reset)
        return true
    }

    override fun setAds(data: List<AdInstance>) {
        super.setAds(data)
        // Ads set from outside also go into the cache, so hasCache and getCurrentAd see them.
        adPool.addAll(data)
    }

    /**
     * config.enabled also decides whether retryLoad tries a normal group load before a refill.
     */
    override fun isPending(): Boolean = config.enabled

    override fun isShowing(): Boolean = config.preload

    /**
     * 统计广告加载失败。
     * @param state 加载失败的广告单元状态
     */
    override fun logAdError(state: AdUnitState) {
        super.logAdError(state)
        val batchId = state.delegateOid
        val unit = state.adUnit
        // Paired with markUnitStart in logAdUnitLoadStarted for the same unit.
        val elapsed = timing.takeUnitElapsed(unit)
        val unitOid = state.oid
        val code = state.errorCode
        val message = state.errorMsg
        AdAnalytics.logUnitLoadFailed(0, code, groupIndex, elapsed, unit, batchId, unitOid, message)
        // onUnitDone runs first, so a next group it chains counts as loading and holds back the
        // round-level notification below.
        onUnitDone(batchId, unit)
        if (loadRequested || isLoading()) return
        // 本轮加载已结束：有缓存则通知，否则通知失败
        if (hasCache()) notifyHidden(batchId)
        else notifyErrorForAll(code, message, batchId)
    }

    override fun logAdRewardEarned(state: AdUnitState) {
        super.logAdRewardEarned(state)
        notifyRewardEarned(state.delegateOid)
    }

    override fun logAdUnitState(state: AdUnitState) {
        super.logAdUnitState(state)
        notifyEmbeddedChanged(state)
    }

    /**
     * 广告被点击。
     */
    override fun logAdUnitClicked(state: AdUnitState) {
        super.logAdUnitClicked(state)
        val batchId = state.delegateOid
        notifyClicked(batchId)
    }

    override fun logAdFailure(state: AdUnitState) {
        super.logAdFailure(state)
        val batchId = state.delegateOid
        notifyError(state.errorCode, state.errorMsg, batchId)
        AdAnalytics.logShowFailed(0, adPool.countUnpruned(), state)
    }

    /**
     * 广告单元开始加载。
     */
    override fun logAdUnitLoadStarted(state: AdUnitState) {
        super.logAdUnitLoadStarted(state)
        val unit = state.adUnit
        timing.markUnitStart(unit)
        val batchId = state.delegateOid
        val unitOid = state.oid
        AdAnalytics.logUnitLoadStart(0, groupIndex, unit, batchId, unitOid)
    }

    override fun logAdUnitClosed(state: AdUnitState) {
        super.logAdUnitClosed(state)
        val batchId = state.delegateOid
        notifyLoaded(batchId)
        retryLoad(batchId, state.adUnit)
    }

    override fun logAdUnitLoaded(ad: AdInstance, state: AdUnitState) {
        super.logAdUnitLoaded(ad, state)
        // The ad is cached before onUnitDone so its cache-size check already counts it.
        adPool.add(ad)
        val unit = ad.adUnit
        val elapsed = timing.takeUnitElapsed(unit)
        val unitOid = state.oid
        val batchId = state.delegateOid
        AdAnalytics.logUnitLoadSuccess(batchId, unitOid, 0, ad, elapsed, groupIndex)
        onUnitDone(batchId, unit)
        adLoaded = true
        // 加载已全部结束则直接通知，否则由加载策略决定是否通知
        if (!loadRequested) {
            if (!isLoading()) {
                notifyHidden(batchId)
                return
            }
            // While other units are still loading, the load strategy decides from this unit and
            // the remaining ones whether to notify now.
            if (loader.shouldLoad(ad.adUnit, loadingUnits)) {
                notifyHidden(batchId)
            }
        }
    }

    override fun logAdUnitShowed(state: AdUnitState) {
        super.logAdUnitShowed(state)
        val batchId = state.delegateOid
        notifyCompleted(batchId)
        AdAnalytics.logShowSuccess(batchId, state.oid, 0, state)
        retryLoad(batchId, state.adUnit)
    }

    private fun retryLoad(batchId: String?, unit: AdUnit) {
        val act = getActivity()
        if (act == null) {
            if (DebugFlags.enabled) Log.e(TAG, "show complete, retry but no activity")
            return
        }
        if (config.enabled) {
            val request = fillParentOid(currentRequest, batchId)
            // A normal load is tried first with the refill flag set and debug logging off.
            val result = collectLoadables(request, true, false)
            if (!result.isNullOrEmpty()) {
                if (DebugFlags.enabled) {
                    Log.d(TAG, "show complete, continue collectable requests, state=$this")
                }
                startLoad(act, result, request, true)
                return
            }
        }
        // Example: refill with maxPerGroup 2 and one ad cached at or above this unit's priority
        // builds one loader.
        if (unit.refill) {
            val units = splitByPriority(arrayListOf(unit))
            val refillInfos = ArrayList<AdLoader>(units.size)
            for (u in units) {
                val request = AdSourceRegistry.createRequest(oid, u, this, batchId)
                refillInfos.add(AdSourceRegistry.createLoader(request))
            }
            if (DebugFlags.enabled) {
                Log.d(TAG, "show complete, refill ${refillInfos.size} infos")
            }
            AdAnalytics.logUnitLoadRefill(batchId, oid, 0, unit)
            val toLoad = fillParentOid(currentRequest, batchId)
            // Units are registered before any load call, so a callback arriving during load
            // already finds them in loadingUnits.
            for (info in refillInfos) loadingUnits.add(info.adUnit)
            for (info in refillInfos) {
                info.load(act, toLoad)
            }
        }
    }
}
