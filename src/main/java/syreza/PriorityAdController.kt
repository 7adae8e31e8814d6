/*
 * Runs a tiered load for one placement. unitGroups holds levels of ad units and pageIndex picks
 * the current level; show() builds loaders for that level with fetchUnits and starts them with
 * loadUnits. Each unit's success or error callback cancels its timeout, removes it from
 * loadingUnits and goes through onUnitFinished. That step either moves to the next level with
 * suppressReport set, or resets pageIndex to 0 and resyncs the rotation with the cache. Loaded ads
 * go into adCache, which renderInto and createAdView draw from; after an ad is closed or shown,
 * loadAndShow preloads again or refills the single unit.
 */
package syreza

import ad.scene.AdLoadConfig
import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.source.AdSourceRegistry
import ad.telemetry.AdAnalytics
import ad.telemetry.AdTimeTracker
import ads.model.AdInstance
import ads.model.AdPool
import ads.model.AdQueueFactory
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.AdLoader
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.AdUnitState
import taltatec.AdLogger
import valtara.ui.AdDebugFlags
import valtara.ui.TimeoutManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import app.callbacks.LoadEventHandler
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

/**
 * Also implements AdLogger, so the per-unit load and show callbacks below arrive on this object.
 */
class PriorityAdController internal constructor(oid: String, private val config: AdLoadConfig) :
    AdPlacement(oid), AdLogger {
    /**
     * The outer list holds the levels in load order and each inner list holds the units of one
     * level; fetchUnits indexes it with pageIndex.
     */
    internal val unitGroups: List<List<AdUnit>> = config.adUnits
    /**
     * Used as a slot count. prioritizeUnits subtracts the cached top-priority ads from it: with a
     * limit of 3 and 1 cached ad, each top unit is repeated 2 times.
     */
    private val perGroupLimit: Int = config.timeoutMs
    private val adCache: AdPool = AdQueueFactory.getAdQueue(oid)
    /**
     * Holds the units with a load in flight. A unit appears once per loader, so it can be listed
     * several times, and onUnitFinished removes one entry per callback. A non-empty list is what
     * isLoading() reports.
     */
    private val loadingUnits: MutableList<AdUnit> = ArrayList()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the per-unit load timeouts, armed in loadWithTimeout and cancelled when that unit's
     * load succeeds or errors.
     */
    private val loadTimer: TimeoutManager = TimeoutManager(mainHandler, oid)
    private val metrics: AdTimeTracker = AdTimeTracker()
    /**
     * Consulted per level in fetchUnits and onUnitFinished, and resynced with the cache whenever
     * pageIndex returns to 0.
     */
    private val rotation: AdLevelManager = AdLevelManager(oid, unitGroups)

    internal var pageIndex: Int = 0
    /**
     * Set once onImpressionStart or onErrorStart has reported the round. While it is false, the
     * load callbacks send the cache-ready or error signal themselves; starting level 0 clears it.
     */
    internal var loadRequested: Boolean = false
    /**
     * Records whether any ad loaded in the current round, and is passed to logLoadResult.
     */
    private var adDisplayed: Boolean = false
    /**
     * Keeps the last non-null request given to show(), which next-level loads and loadAndShow
     * reuse.
     */
    private var pendingRequest: LoadParams? = null
    /**
     * Set before a next-level load so that loadUnits skips the load-start analytics. It is cleared
     * there, or when a block report returns true.
     */
    private var suppressReport: Boolean = false

    override fun isPending(): Boolean = config.enabled
    override fun hasCache(): Boolean = adCache.hasAds()
    override fun isLoading(): Boolean = loadingUnits.isNotEmpty()


    /** The level being loaded, [pageIndex], under the name the merged log lambdas read. */
    val loadingLevel: Int
        get() = pageIndex

    /** The placement's oid, under the name the load timeout handler reads. */
    internal val placementId: String
        get() = oid

    /** After a timeout: cached ads count as the round's result. */
    internal fun onCacheReady(ownerId: String?) = notifyHidden(ownerId)

    /** After a timeout with an empty cache: every waiting owner gets the error. */
    internal fun onLoadFailed(code: Int, errorMsg: String, ownerId: String?) =
        notifyErrorForAll(code, errorMsg, ownerId)

    override fun isShowing(): Boolean = config.preload
    override fun getType(): Int = 12

    override fun getCurrentAd(): AdInstance? = adCache.takeBestAd(oid)

    /**
     * Returns the current level's loaders. It returns null when a load is already running, the
     * level has no units, or the level has nothing left to load; each case sends its own block
     * report. hideWhileLoading only feeds those reports, and isForeground only gates the debug
     * logs.
     */
    private fun fetchUnits(
        request: LoadParams?,
        hideWhileLoading: Boolean,
        isForeground: Boolean
    ): ArrayList<AdLoader>? {
        val ownerId = request?.parentOid
        val cacheSize = adCache.countUnpruned()
        if (isLoading()) {
            if (isForeground) {
                if (AdDebugFlags.enabled) Log.v("ValtaRa", "$oid is loading")
            }
            // When the report returns true, suppressReport is cleared so the next load start is
            // reported again.
            if (AdAnalytics.reportLoadBlockFour(
                    oid, ownerId, suppressReport, hideWhileLoading, pageIndex, 12, cacheSize
                )
            ) {
                suppressReport = false
            }
            return null
        }
        val units = unitGroups.getOrNull(pageIndex)
        if (units == null || units.isEmpty()) {
            if (isForeground) {
                if (AdDebugFlags.enabled) Log.e("ValtaRa", "$oid has no ad units at level $pageIndex")
            }
            if (AdAnalytics.reportLoadBlockFive(
                    oid, ownerId, suppressReport, hideWhileLoading, pageIndex, 12, cacheSize
                )
            ) {
                suppressReport = false
            }
            return null
        }
        val prioritized = prioritizeUnits(units)
        // With no free slots, the level is marked complete in the rotation before the unlock check
        // below.
        if (prioritized.isEmpty()) {
            rotation.completeLevel(pageIndex)
        }
        // The round ends here when nothing is left to load or canUnlockLevel is true for the
        // current cache and limit, so the next show() starts again from level 0.
        if (prioritized.isEmpty() || rotation.canUnlockLevel(pageIndex, adCache, perGroupLimit)) {
            if (AdAnalytics.reportLoadBlockSix(
                    oid, ownerId, suppressReport, hideWhileLoading, pageIndex, 12, cacheSize
                )
            ) {
                suppressReport = false
            }
            if (isForeground) {
                if (AdDebugFlags.enabled) Log.w("ValtaRa", "$oid has nothing to load at level $pageIndex")
            }
            pageIndex = 0
            rotation.syncWithCache(adCache)
            return null
        }
        // Each prioritized entry gets its own loader, so a top unit repeated twice runs as two
        // separate loads.
        val loaders = prioritized.map { AdSourceRegistry.createLoader(AdSourceRegistry.createRequest(oid, it, this, ownerId)) }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "$oid load level $pageIndex with ${loaders.size} units")
        }
        return ArrayList(loaders)
    }

    // Top-priority units are repeated up to the free slots of the group; lower ones are added once if not cached
    private fun prioritizeUnits(units: List<AdUnit>): ArrayList<AdUnit> {
        val result = ArrayList<AdUnit>()
        // The first unit's priority is taken as the top one, and only units equal to it join
        // topGroup; fetchUnits has already rejected an empty list.
        val topPriority = units[0].priority
        val topGroup = ArrayList<AdUnit>()
        val lowerGroup = ArrayList<AdUnit>()
        for (unit in units) {
            if (unit.priority == topPriority) topGroup.add(unit) else lowerGroup.add(unit)
        }
        for (unit in topGroup) {
            // The cache does not change inside this loop, so every top unit gets the same count.
            // With a limit of 3, 1 cached ad and two top units, each unit is added twice, giving 4
            // entries.
            val remaining = perGroupLimit - adCache.countAtOrAbovePriority(topPriority)
            if (remaining > 0) {
                for (count in 0 until remaining) {
                    result.add(unit)
                }
            }
        }
        // Lower units are added only when some top slot is free; with the top quota full the
        // result stays empty.
        if (result.isNotEmpty()) {
            for (unit in lowerGroup) {
                if (!adCache.containsOid(unit.value)) {
                    result.add(unit)
                }
            }
        }
        return result
    }

    private fun loadUnits(activity: Activity, loaders: ArrayList<AdLoader>, request: LoadParams?, isReload: Boolean) {
        val ownerId = request?.parentOid
        // Starting level 0 begins a new round: it binds the activity, clears the round flags and
        // calls notifyReady for the owner.
        if (pageIndex == 0) {
            setActivity(activity)
            loadRequested = false
            adDisplayed = false
            notifyReady(ownerId)
        }
        if (AdDebugFlags.enabled) Log.d("ValtaRa", "$oid start load level $pageIndex")
        // Units are registered before any load starts, so isLoading() stays true until each unit's
        // callback removes it.
        for (loader in loaders) {
            loadingUnits.add(loader.adUnit)
        }
        if (suppressReport) {
            suppressReport = false
        } else {
            val placementId = oid
            // Reloads after a close or show and first loads go to separate analytics events; both
            // record an event in metrics first.
            if (isReload) {
                metrics.recordEvent()
                AdAnalytics.logRefillLoadStart(12, ownerId, placementId, pageIndex)
            } else {
                metrics.recordEvent()
                AdAnalytics.logLoadStart(12, ownerId, placementId, pageIndex)
            }
        }
        val completeRequest = fillParentOid(request, ownerId)
        for ((index, loader) in loaders.withIndex()) {
            // With autoLoad set, only the first loader starts right away; the rest are posted to
            // the main looper and start on later turns.
            if (index != 0 && config.autoLoad) {
                mainHandler.post(AdUnitLoadTask(this, loader, ownerId, activity, completeRequest))
            } else {
                loadWithTimeout(loader, ownerId, activity, completeRequest)
            }
        }
    }

    /**
     * Arms the unit's load timeout before the load starts, so it covers everything the request
     * does; a timeout is handled by LoadEventHandler.
     */
    fun loadWithTimeout(loader: AdLoader, ownerId: String?, activity: Activity, request: LoadParams) {
        loadTimer.scheduleTimeout(loader.adUnit, ownerId) { LoadEventHandler(this, TIMEOUT).invoke(it) }
        loader.load(activity, request)
    }

    /**
     * Runs after each unit succeeds or errors. It returns early unless the rotation accepts the
     * unit and no other unit is still loading.
     */
    internal fun onUnitFinished(ownerId: String?, unit: AdUnit) {
        // Only one matching entry is removed, because a repeated unit is listed once per loader; a
        // unit not in the list is ignored.
        val unitIndex = loadingUnits.indexOfFirst { it == unit }
        if (unitIndex != -1) {
            loadingUnits.removeAt(unitIndex)
        }
        if (!rotation.completeUnit(pageIndex, unit) || isLoading()) {
            return
        }
        val activity = activity()
        val cacheSize = adCache.getSize()
        // The next level is tried only while one exists and an activity is still held; otherwise
        // the round ends below.
        if (activity != null && pageIndex < unitGroups.size - 1) {
            if (rotation.checkLevelProgress(pageIndex)) {
                pageIndex++
                if (pageIndex >= unitGroups.size) {
                    pageIndex = 0
                    rotation.syncWithCache(adCache)
                    if (AdDebugFlags.enabled) Log.e("ValtaRa", "$oid level out of range")
                    return
                }
                // The next level continues the same round, so its load start is not reported
                // again.
                suppressReport = true
                if (AdDebugFlags.enabled) Log.d("ValtaRa", "$oid load next level $pageIndex")
                // Going through show() applies the same fetchUnits checks to the next level; if it
                // yields no loaders, the level resets to 0.
                if (!show(activity, fillParentOid(pendingRequest, ownerId), false)) pageIndex = 0
            }
            return
        }
        // When the last level is done or there is no activity, the level resets to 0 and the
        // rotation is resynced with what was cached.
        pageIndex = 0
        rotation.syncWithCache(adCache)
        if (AdDebugFlags.enabled) Log.w("ValtaRa", "$oid load finished, cache size $cacheSize")
    }

    override fun getAds(): List<AdInstance> = adCache.toList()
    override fun setAds(ads: List<AdInstance>) {
        super.setAds(ads)
        // The base class receives the list first, then each ad is added to this placement's pool.
        adCache.addAll(ads)
    }

    /**
     * The style comes from the first unit of the first level; it is null when there are no levels
     * or the first level is empty.
     */
    override fun getAdStyle(): AdStyle? = unitGroups.firstOrNull()?.firstOrNull()?.adStyle

    /**
     * Starts a load rather than displaying anything. When fetchUnits yields nothing, it queues the
     * owner with addPendingOid and returns false; a null request keeps the earlier pendingRequest.
     */
    override fun show(activity: Activity, request: LoadParams?, isReload: Boolean): Boolean {
        val loaders = fetchUnits(request, isReload, true)
        if (loaders == null) {
            addPendingOid(request?.parentOid)
            return false
        }
        if (request != null) {
            pendingRequest = request
        }
        loadUnits(activity, loaders, request, isReload)
        return true
    }

    /**
     * Embeds a cached ad in the container. A missing ad logs show block 4 and a missing shower
     * logs block 5, and both return null.
     */
    override fun renderInto(container: FrameLayout, activity: Activity?, request: ShowParams?): EmbeddedAd? {
        val ownerId = request?.parentOid
        val ad = getFullscreenAd(ownerId) ?: run {
            AdAnalytics.logShowBlock(4, ownerId, oid, 12)
            return null
        }
        val shower = createShower(oid, ad.adUnit, this, ownerId) ?: run {
            AdAnalytics.logShowBlock(5, ownerId, oid, 12)
            return null
        }
        applyDelegate(ad, request)
        AdAnalytics.logShowStart(ownerId, oid, 12, ad)
        return shower.show(container, ad, request)
    }

    /**
     * Follows the same checks as renderInto, but binds the activity and returns the ad itself once
     * the shower has been started.
     */
    override fun createAdView(activity: Activity, request: ShowParams?): FullscreenAd2? {
        val ownerId = request?.parentOid
        val ad = getNonFullscreenAd(ownerId) ?: run {
            AdAnalytics.logShowBlock(4, ownerId, oid, 12)
            return null
        }
        val shower = createShower(oid, ad.adUnit, this, ownerId) ?: run {
            AdAnalytics.logShowBlock(5, ownerId, oid, 12)
            return null
        }
        applyDelegate(ad, request)
        AdAnalytics.logShowStart(ownerId, oid, 12, ad)
        setActivity(activity)
        shower.show(activity, ad, request)
        return ad
    }

    override fun logAdUnitState(state: AdUnitState) {
        super<AdLogger>.logAdUnitState(state)
        // State changes are forwarded to embedded listeners after the AdLogger default has run.
        notifyEmbeddedChanged(state)
    }

    override fun logAdUnitLoaded(ad: AdInstance, state: AdUnitState) {
        super<AdLogger>.logAdUnitLoaded(ad, state)
        // The ad is cached and its timeout cancelled before onUnitFinished, so a next-level fetch
        // triggered there already counts this ad.
        adCache.add(ad)
        val unit = ad.adUnit
        loadTimer.cancelTimeout(unit)
        val elapsed = metrics.takeUnitElapsed(unit)
        val level = pageIndex
        AdAnalytics.logUnitLoadSuccess(
            state.delegateOid, state.oid, 12, ad, elapsed, level
        )
        onUnitFinished(state.delegateOid, unit)
        adDisplayed = true
        // The cache-ready signal goes out only when nothing has reported the round yet and every
        // unit has finished.
        if (!loadRequested && !isLoading()) {
            notifyHidden(state.delegateOid)
        }
    }

    override fun logAdUnitClosed(state: AdUnitState) {
        super<AdLogger>.logAdUnitClosed(state)
        val ownerId = state.delegateOid
        notifyLoaded(ownerId)
        // A closed ad reports notifyLoaded to its owner and then starts the next load.
        loadAndShow(ownerId, state.adUnit)
    }

    override fun logAdUnitClicked(state: AdUnitState) {
        super<AdLogger>.logAdUnitClicked(state)
        notifyClicked(state.delegateOid)
    }

    override fun logAdUnitLoadStarted(state: AdUnitState) {
        super<AdLogger>.logAdUnitLoadStarted(state)
        val unit = state.adUnit
        metrics.markUnitStart(unit)
        AdAnalytics.logUnitLoadStart(
            12, pageIndex, unit, state.delegateOid, state.oid
        )
    }

    override fun onImpressionStart(state: AdSceneState) {
        // Marks the round as reported, so later load callbacks stop signalling, then logs the
        // cache count and whether any ad loaded.
        loadRequested = true
        AdAnalytics.logLoadResult(
            state.delegateOid,
            oid,
            adCache.countUnpruned(),
            12,
            metrics.consumeElapsed(null),
            adDisplayed
        )
    }

    override fun onErrorStart(state: AdSceneState) {
        loadRequested = true
        // consumeElapsed receives the error code here, while the success path passes null.
        val elapsed = metrics.consumeElapsed(state.errorCode)
        AdAnalytics.logLoadFailed(
            state.delegateOid, oid, adCache.countUnpruned(), 12, state.errorCode, state.errorMsg, elapsed
        )
    }

    override fun logAdUnitShowed(state: AdUnitState) {
        super<AdLogger>.logAdUnitShowed(state)
        val ownerId = state.delegateOid
        notifyCompleted(ownerId)
        AdAnalytics.logShowSuccess(ownerId, state.oid, 12, state)
        loadAndShow(ownerId, state.adUnit)
    }

    override fun logAdFailure(state: AdUnitState) {
        super<AdLogger>.logAdFailure(state)
        // A show failure notifies only its own owner, whereas a load error can reach every waiting
        // owner.
        notifyError(state.errorCode, state.errorMsg, state.delegateOid)
        AdAnalytics.logShowFailed(12, adCache.countUnpruned(), state)
    }

    override fun logAdError(state: AdUnitState) {
        super<AdLogger>.logAdError(state)
        val unit = state.adUnit
        loadTimer.cancelTimeout(unit)
        val elapsed = metrics.takeUnitElapsed(unit)
        val ownerId = state.delegateOid
        AdAnalytics.logUnitLoadFailed(
            12, state.errorCode, pageIndex, elapsed, unit, ownerId, state.oid, state.errorMsg
        )
        onUnitFinished(ownerId, unit)
        // When the last unit fails and nothing has reported the round, ads cached earlier still
        // count as ready; otherwise every owner gets this unit's error.
        if (!loadRequested && !isLoading()) {
            if (hasCache()) {
                notifyHidden(ownerId)
            } else {
                notifyErrorForAll(state.errorCode, state.errorMsg, ownerId)
            }
        }
    }

    override fun logAdRewardEarned(state: AdUnitState) {
        super<AdLogger>.logAdRewardEarned(state)
        notifyRewardEarned(state.delegateOid)
    }

    /**
     * Runs after an ad is closed or shown. With preload set, it first tries a normal load at the
     * current pageIndex; if that yields nothing and the unit is marked refill, it reloads that one
     * unit.
     */
    private fun loadAndShow(ownerId: String?, unit: AdUnit) {
        val activity = activity() ?: run {
            if (AdDebugFlags.enabled) Log.e("ValtaRa", "$oid activity is null")
            return
        }
        if (config.preload) {
            val request = fillParentOid(pendingRequest, ownerId)
            val loaders = fetchUnits(request, true, false)
            if (!loaders.isNullOrEmpty()) {
                if (AdDebugFlags.enabled) Log.d("ValtaRa", "$oid preload next")
                loadUnits(activity, loaders, request, true)
                return
            }
        }
        if (unit.refill) {
            // A one-unit list makes that unit the top priority, so it is repeated once per free
            // slot at its priority; with no free slot, nothing loads.
            val refillLoaders = prioritizeUnits(listOf(unit)).map {
                AdSourceRegistry.createLoader(AdSourceRegistry.createRequest(oid, it, this, ownerId))
            }
            if (AdDebugFlags.enabled) Log.d("ValtaRa", "$oid refill ${unit.value}")
            AdAnalytics.logUnitLoadRefill(ownerId, oid, 12, unit)
            val request = fillParentOid(pendingRequest, ownerId)
            // Units are registered in loadingUnits before starting, as in loadUnits, but
            // pageIndex, the round flags and the load-start analytics are left unchanged.
            for (loader in refillLoaders) {
                loadingUnits.add(loader.adUnit)
            }
            for (loader in refillLoaders) {
                loadWithTimeout(loader, ownerId, activity, request)
            }
        }
    }

    private companion object {
        /** LoadEventHandler's kind for a unit load timeout (any kind past its other four). */
        const val TIMEOUT = 5
    }
}
