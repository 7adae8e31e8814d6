/*
 * Loads banner ads for one placement tier by tier, where each tier is a group of units from the
 * configuration, and keeps them in a per-placement cache that is later shown either in an activity
 * or inside a FrameLayout. show asks prepareAds for loaders of the tier at currentIndex, and
 * loadAds starts them with a timeout per unit. The AdLogger callbacks then cache loaded ads and
 * drop finished units from pendingUnits. When the sequencer reports a unit or tier complete,
 * advanceAndLoad moves currentIndex forward and starts the next tier through AdSlot.showNow, or
 * resets to tier 0 after the last one. showNotified and loadAvailable make the round's result go
 * out once, after the last pending unit ends, and handleRefill tops the cache up after an ad is
 * shown or closed.
 */
package syreza

import ad.scene.AdLoadConfig
import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.scene.AdSlot
import ad.source.AdSourceRegistry
import ad.telemetry.AdAnalytics
import ad.telemetry.AdTimeTracker
import ads.model.AdInstance
import ads.model.AdQueueFactory
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.AdLoader
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.AdUnitState
import taltatec.AdLogger
import adlog.AdLog
import valtara.ui.TimeoutManager
import valtara.ui.TimeoutState
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

/**
 * Loads banner ads level by level from [AdUnit] groups.
 *
 * - Embedded (FrameLayout): [renderInto] -> createShower -> show(container, ad, params)
 * - Overlay (Activity):     [createAdView] -> createShower -> show(activity, ad, params)
 */
class BannerAdManager(
    oid: String,
    private val configuration: AdLoadConfig
) : AdPlacement(oid), AdLogger {


    val adUnitGroups: List<List<AdUnit>> = configuration.adUnits
    /**
     * Target number of cached ads per unit that expandUnits fills up to, read from
     * configuration.timeoutMs.
     */
    private val adsPerGroup: Int = configuration.timeoutMs

    /** 已加载广告缓存 */
    private val adCache = AdQueueFactory.getAdQueue(oid)

    /** 正在加载中的 unit */
    private val pendingUnits = mutableListOf<AdUnit>()

    /**
     * Main-looper handler shared with the TimeoutManager, so unit timeouts and deferred preload
     * tasks both run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Internal so AdUnitPreloadTask can schedule a timeout when it starts its loader.
     */
    internal val timeoutHandler = TimeoutManager(mainHandler, oid)
    private val timingTracker = AdTimeTracker()
    /**
     * Tracks which units and tiers have finished; its completeUnit, completeLevel and
     * checkLevelProgress answers decide whether advanceAndLoad moves to another tier.
     */
    private val sequencer = AdLevelManager(oid, adUnitGroups)

    /** 当前正在 loading / 刷新的组索引 */
    @JvmField
    var currentIndex = 0

    /** 本轮是否已上报过加载结果，防止重复通知 */
    var showNotified = false
    /**
     * True once any unit has loaded in the current round; reset when a round starts at tier 0 and
     * reported through logLoadResult.
     */
    private var loadAvailable = false
    /**
     * Last non-null show request, reused by advanceAndLoad and handleRefill so follow-up loads
     * carry the same parameters.
     */
    private var pendingRequest: LoadParams? = null
    /**
     * Set by advanceAndLoad just before it starts the next tier, so that loadAds skips the
     * load-start analytics for that continuation; loadAds clears it.
     */
    private var refilling = false

    // ════════════════════════════════════════════════════
    // 公共接口
    // ════════════════════════════════════════════════════

    override fun show(
        activity: Activity,
        request: LoadParams?,
        isRefill: Boolean
    ): Boolean {
        // A null result means nothing was started: a round is still loading, the tier is empty, or
        // every unit already has enough cached ads.
        val ads = prepareAds(request, isRefill, parentInstance = true)
        if (ads == null) {
            addPendingOid(request?.parentOid)
            return false
        }
        // Only a non-null request replaces pendingRequest, so a show without parameters keeps the
        // earlier ones for later tiers.
        if (request != null) pendingRequest = request
        loadAds(activity, ads, request, isRefill)
        return true
    }

    override fun getType(): Int = 12

    override fun isPending(): Boolean = configuration.enabled

    override fun isShowing(): Boolean = configuration.preload

    /**
     * Stays true until every loader of the round has loaded or failed; a unit expanded twice is
     * listed twice and must finish twice.
     */
    override fun isLoading(): Boolean = pendingUnits.isNotEmpty()

    override fun hasCache(): Boolean = adCache.hasAds()

    override fun getAds(): List<AdInstance> = adCache.toList()

    /**
     * Uses the first unit of the first tier, or null when there is none.
     */
    override fun getAdStyle(): AdStyle? = adUnitGroups.firstOrNull()?.firstOrNull()?.adStyle

    /** 加载入口：返回当前层级待加载的 loader */
    private fun prepareAds(
        request: LoadParams?,
        isRefill: Boolean,
        parentInstance: Boolean = false
    ): List<AdLoader>? {
        val oid = request?.parentOid
        val cacheBefore = adCache.countUnpruned()

        // Refuses to start an overlapping round while units are still pending.
        if (isLoading()) {
            if (parentInstance) AdLog.v { "Loader loading, waiting, oid=${this.oid}" }
            // refilling is cleared only when this report call returns true; the same pattern
            // repeats for the other two blocked cases.
            if (AdAnalytics.reportLoadBlockFour(this.oid, oid, refilling, isRefill, currentIndex, getType(), cacheBefore)) {
                refilling = false;
            }
            return null
        }

        // 取当前层级的组
        val group = adUnitGroups.getOrNull(currentIndex)
        if (group.isNullOrEmpty()) {
            if (parentInstance) AdLog.e { "没有可加载的 Ad Unit, oid=${this.oid}" }
            if (AdAnalytics.reportLoadBlockFive(this.oid, oid, refilling, isRefill, currentIndex, getType(), cacheBefore)) {
                refilling = false;
            }
            return null
        }

        val expandedUnits = expandUnits(group)
        // Empty when every unit in the tier already has adsPerGroup cached ads, so the tier is
        // marked complete and, if the sequencer agrees, the next tier is tried instead.
        if (expandedUnits.isEmpty()) {
            val reachedEnd = sequencer.completeLevel(currentIndex)
            if (AdAnalytics.reportLoadBlockSix(this.oid, oid, refilling, isRefill, currentIndex, getType(), cacheBefore)) {
                refilling = false
            }
            if (reachedEnd) {
                if (parentInstance) AdLog.w { "加载用尽; oid=${this.oid}" }
                advanceAndLoad(oid) // 尝试下一层级
            } else {
                if (parentInstance) AdLog.e { "非预期" }
            }
            return null
        }

        // One loader per expanded entry; a unit repeated twice by expandUnits gets two independent
        // loaders.
        val loaders = expandedUnits.map { unit ->
            AdSourceRegistry.run {
                AdSourceRegistry.createLoader(
                    request = createRequest(
                        oid = this@BannerAdManager.oid,
                        adUnit = unit,
                        adUnitListener = this@BannerAdManager,
                        delegateOid = oid
                    )
                )
            }
        }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "$loaders, oid=${this.oid}")
        }
        return loaders
    }

    private fun loadAds(
        activity: Activity,
        loaders: List<AdLoader>,
        request: LoadParams?,
        isRefill: Boolean
    ) {
        val oid = request?.parentOid

        // 新一轮 show：重置状态
        if (currentIndex == 0) {
            setActivity(activity)
            showNotified = false
            loadAvailable = false
            notifyReady(oid)
        }

        AdLog.d { "开始加载: ${this.oid}" }
        // Units are registered before any loader starts, so a callback that arrives during the
        // loop still finds its unit in pendingUnits.
        pendingUnits.addAll(loaders.map { it.adUnit })

        // 由 advanceAndLoad 发起的续缓不重复上报加载开始
        if (refilling) {
            refilling = false
        } else {
            timingTracker.recordEvent()
            if (isRefill) {
                AdAnalytics.logRefillLoadStart(
                    getType(), oid, this.oid, currentIndex
                )
            } else {
                AdAnalytics.logLoadStart(getType(), oid, this.oid, currentIndex)
            }
        }

        val adRequest = fillParentOid(request, oid)
        // With autoLoad true only the first loader starts now and the rest are posted as
        // AdUnitPreloadTask; for three loaders, loader 0 loads at once and loaders 1 and 2 run
        // later on the main looper. With autoLoad false all three load immediately, each with a
        // timeout scheduled first.
        loaders.forEachIndexed { index, loader ->
            if (index == 0 || !configuration.autoLoad) {
                timeoutHandler.scheduleTimeout(loader.adUnit, oid) {
                    logAdError(it)
                }
                loader.load(activity, adRequest)
            } else {
                mainHandler.post(AdUnitPreloadTask(this, loader, oid, activity, adRequest))
            }
        }
    }

    /**
     * Returns null and reports show block 4 when no ad is available and 5 when no shower can be
     * created; otherwise the activity is set before the shower shows the ad.
     */
    override fun createAdView(activity: Activity, request: ShowParams?): FullscreenAd2? {
        val oid = request?.parentOid
        val ad = getNonFullscreenAd(oid)
        if (ad == null) {
            AdAnalytics.logShowBlock(4, oid, this.oid, getType())
            return null
        }

        val shower = createShower(this.oid, ad.adUnit, this, oid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, oid, this.oid, getType())
            return null
        }
        applyDelegate(ad, request)
        AdAnalytics.logShowStart(oid, this.oid, getType(), ad)

        setActivity(activity)
        shower.show(activity, ad, request)
        return ad
    }

    override fun renderInto(
        container: FrameLayout,
        activity: Activity?,
        request: ShowParams?
    ): EmbeddedAd? {
        val oid = request?.parentOid
        // Follows the same block-4 and block-5 checks as createAdView, but returns whatever the
        // shower returns for the container.
        val ad = getFullscreenAd(oid)
        if (ad == null) {
            AdAnalytics.logShowBlock(4, oid, this.oid, getType())
            return null
        }

        val shower = createShower(this.oid, ad.adUnit, this, oid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, oid, this.oid, getType())
            return null
        }

        applyDelegate(ad, request)
        AdAnalytics.logShowStart(oid, this.oid, getType(), ad)

        return shower.show(container, ad, request)
    }

    // ════════════════════════════════════════════════════
    // 业务状态
    // ════════════════════════════════════════════════════

    override fun getCurrentAd(): AdInstance? = adCache.takeBestAd(this.oid)

    /** Ads carried over from the scene this one replaces go into the cache. */
    override fun setAds(ads: List<AdInstance>) {
        // The carried-over ads stay with the parent and are also added to this placement's cache.
        super.setAds(ads)
        adCache.addAll(ads)
    }

    /**
     * Marking showNotified stops later unit callbacks in this round from sending another result;
     * the elapsed time is consumed together with the error code.
     */
    override fun onErrorStart(state: AdSceneState) {
        showNotified = true
        val cacheCount = adCache.countUnpruned()
        val code = state.errorCode
        val elapsed = timingTracker.consumeElapsed(code)
        AdAnalytics.logLoadFailed(state.delegateOid, this.oid, cacheCount, getType(), code, state.errorMsg, elapsed)
    }

    override fun onImpressionStart(state: AdSceneState) {
        showNotified = true
        val cacheCount = adCache.countUnpruned()
        val elapsed = timingTracker.consumeElapsed(null)
        AdAnalytics.logLoadResult(state.delegateOid, this.oid, cacheCount, getType(), elapsed, loadAvailable)
    }

    // ════════════════════════════════════════════════════
    // 自动续缓存：层级推进 / 组管理
    // ════════════════════════════════════════════════════

    /** 当前组全部加载完（或 refill 耗尽）后推进：先尝试下一层级，再从头自动续缓存 */
    private fun advanceAndLoad(
        parentOid: String?
    ) {
        // Advancing waits until every pending unit of the tier has finished.
        if (isLoading()) return
        val activity = activity()
        val refillTotal = adCache.getSize()
        // With three tiers, currentIndex 2 satisfies 2 >= 2, so the round ends and restarts at
        // tier 0; a missing activity also ends the round the same way.
        if (activity == null || currentIndex >= adUnitGroups.size - 1) {
            currentIndex = 0
            sequencer.syncWithCache(adCache)
            AdLog.w { "加载完成, 缓存=$refillTotal" }
            return
        }

        // The sequencer can hold the current tier, in which case nothing more is loaded now.
        if (!sequencer.checkLevelProgress(currentIndex)) return

        currentIndex++
        if (currentIndex >= adUnitGroups.size) {
            // 全部层级已尝试完毕 → 从头开始
            currentIndex = 0
            sequencer.syncWithCache(adCache)
            AdLog.e { "全部层级已尝试完毕, oid=${this.oid}" }
            return
        }
        // Set before showNow so that the loadAds call it leads to does not report a second load
        // start.
        refilling = true
        AdLog.d { "开始续缓层级 $currentIndex" }
        val ps: LoadParams?= fillParentOid(this.pendingRequest,parentOid)
        // Hands the stored request, with the parent oid filled in, to AdSlot.showNow for this
        // placement and activity to begin the next tier.
        AdSlot.showNow(this, activity, ps)
    }

    fun removeLoadedUnit(parentOid: String?, adUnit: AdUnit) {
        // Removes only one occurrence, because an expanded tier can list the same unit several
        // times.
        val first = pendingUnits.indexOfFirst { it == adUnit }
        if (first != -1) pendingUnits.removeAt(first)

        // Advancing is attempted only when the sequencer reports that this unit's completion
        // finished something for the tier.
        if (!sequencer.completeUnit(currentIndex, adUnit)) return
        advanceAndLoad(parentOid)
    }

    /**
     * 展开当前组：每个 unit 补足到 adsPerGroup 个。
     */
    private fun expandUnits(group: List<AdUnit>): MutableList<AdUnit> {
        // Each unit is repeated adsPerGroup minus adCache.countOid(value) times. For example, 3
        // - 1 = 2 copies. A result of zero or less adds nothing.
        val expanded = mutableListOf<AdUnit>()
        for (unitInfo in group) {
            val total = adCache.countOid(unitInfo.value)
            val parallelCount = adsPerGroup - total
            if (parallelCount > 0) {
                repeat(parallelCount) { expanded.add(unitInfo) }
            }
        }
        return expanded
    }

    /**
     * Called after an ad is shown or closed; without an activity nothing is reloaded.
     */
    private fun handleRefill(oid: String?, adUnit: AdUnit) {
        val activity = activity()
        if (activity == null) {
            AdLog.e { "此时无法访问 Activity" }
            return
        }

        // When enabled, it first tries a regular tier load from currentIndex and stops there if
        // that started any loaders.
        if (configuration.enabled) {
            val request = fillParentOid(this.pendingRequest, oid)
            val loaders = prepareAds(request, isRefill = true)
            if (!loaders.isNullOrEmpty()) {
                AdLog.d { "刷新单元前先加载其余未加载广告" }
                loadAds(activity, loaders, request, isRefill = true)
                return
            }
        }
        // Otherwise, a unit flagged refill is topped up on its own: with adsPerGroup 2 and one
        // cached ad of that unit, expandUnits yields one copy and one loader.
        if (adUnit.refill) {
            val createdAds = expandUnits(listOf(adUnit)).map { unit ->
                AdSourceRegistry.run {
                    AdSourceRegistry.createLoader(
                        request = createRequest(
                            adUnitListener = this@BannerAdManager,
                            oid = this@BannerAdManager.oid,
                            adUnit = unit,
                            delegateOid = oid
                        )
                    )
                }
            }
            AdLog.d { "标准刷新创建 → $adUnit" }
            AdAnalytics.logUnitLoadRefill(oid, this.oid, getType(), adUnit)

            val request = fillParentOid(this.pendingRequest, oid)
            // These loads bypass loadAds, so currentIndex, the round flags and the load-start
            // analytics stay untouched, but the units still count in pendingUnits.
            createdAds.forEach { this.pendingUnits.add(it.adUnit) }
            for (loader in createdAds) {
                timeoutHandler.scheduleTimeout(loader.adUnit, oid) {
                    logAdError(it)
                }
                // 直接调用每个 loader 的 load（同时安排超时）
                loader.load(activity, request)
            }
        }
    }

    // ════════════════════════════════════════════════════
    // AdLogger 回调
    // ════════════════════════════════════════════════════

    override fun logAdRewardEarned(state: AdUnitState) {
        super.logAdRewardEarned(state)
        notifyRewardEarned(state.parentOid)
    }

    override fun logAdUnitState(state: AdUnitState) {
        super.logAdUnitState(state)
        notifyEmbeddedChanged(state)
    }

    override fun logAdUnitLoadStarted(state: AdUnitState) {
        super.logAdUnitLoadStarted(state)
        val adUnit = state.adUnit
        // The start mark is paired with takeUnitElapsed in the loaded and error callbacks.
        timingTracker.markUnitStart(adUnit)
        AdAnalytics.logUnitLoadStart(getType(), currentIndex, adUnit, state.parentOid, state.oid)
    }

    override fun logAdUnitLoaded(ad: AdInstance, state: AdUnitState) {
        super.logAdUnitLoaded(ad, state)
        // The ad is cached before removeLoadedUnit runs, so any tier advance or expansion it
        // causes already counts this ad.
        adCache.add(ad)
        val adUnit = ad.adUnit
        // 取消该 unit 的超时定时器，并取本次加载耗时
        timeoutHandler.cancelTimeout(adUnit)
        val elapsed = timingTracker.takeUnitElapsed(adUnit)
        AdAnalytics.logUnitLoadSuccess(
            state.parentOid,
            state.oid,
            getType(),
            ad,
            elapsed,
            currentIndex
        )
        removeLoadedUnit(state.parentOid, adUnit)

        // 加载结束且尚未上报 → 通知就绪
        loadAvailable = true
        // Notifies once, after the round's last pending unit finishes and nothing has been
        // reported yet.
        if (!showNotified && !isLoading()) {
            notifyHidden(state.parentOid)
        }
    }

    /** A unit load timeout counts as that unit's load failure, code 220. */
    internal fun logAdError(timeout: TimeoutState) = logAdError(
        AdUnitState.builder(oid, timeout.adUnit)
            .setDelegateOid(timeout.delegateOid)
            .setErrorCode(220)
            .setErrorMsg("load timeout after ${timeout.totalTimeout} ms")
            .build()
    )

    override fun logAdError(state: AdUnitState) {
        super.logAdError(state)
        // Clears the unit's timer whether the failure came from the loader or from the timeout
        // itself.
        timeoutHandler.cancelTimeout(state.adUnit)
        val elapsed = timingTracker.takeUnitElapsed(state.adUnit)
        AdAnalytics.logUnitLoadFailed(getType(), state.errorCode, currentIndex, elapsed, state.adUnit, state.parentOid, state.oid, state.errorMsg)
        removeLoadedUnit(state.parentOid, state.adUnit)

        // loading 已结束且未上报 → 通知下游
        if (!showNotified && !isLoading()) {
            // If earlier ads are still cached the round counts as usable; otherwise every listener
            // gets the last failing unit's code and message.
            if (hasCache()) notifyHidden(state.parentOid)
            else notifyErrorForAll(state.errorCode, state.errorMsg, delegateOid = state.parentOid)
        }
    }

    override fun logAdUnitShowed(state: AdUnitState) {
        super.logAdUnitShowed(state)
        notifyCompleted(state.parentOid)
        AdAnalytics.logShowSuccess(state.parentOid, this.oid, getType(), state)
        // Refill runs after notification and analytics, so the next load starts after the show has
        // been reported.
        handleRefill(state.parentOid, state.adUnit)
    }

    override fun logAdFailure(state: AdUnitState) {
        super.logAdFailure(state)
        notifyError(state.errorCode, state.errorMsg, state.parentOid)
        AdAnalytics.logShowFailed(getType(), adCache.countUnpruned(), state)
    }

    override fun logAdUnitClosed(state: AdUnitState) {
        super.logAdUnitClosed(state)
        notifyLoaded(state.parentOid)
        // Closing an ad also triggers a refill, in the same way as a completed show.
        handleRefill(state.parentOid, state.adUnit)
    }

    override fun logAdUnitClicked(state: AdUnitState) {
        super.logAdUnitClicked(state)
        notifyClicked(state.parentOid)
    }

}

/**
 * Runnable posted by loadAds for loaders after the first when autoLoad is on; scheduling the
 * timeout inside run makes it count from when the load actually starts, not from when the task was
 * posted.
 */
private class AdUnitPreloadTask(
    private val promise: BannerAdManager,
    private val adUnit: AdLoader,
    private val oid: String?,
    private val activity: Activity,
    private val request: LoadParams
) : Runnable {
    override fun run() {
        promise.timeoutHandler.scheduleTimeout(adUnit.adUnit, oid) {
            promise.logAdError(it)
        }
        adUnit.load(activity, request)
    }
}
