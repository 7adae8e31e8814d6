/*
 * Loads ads for one placement in rounds over an ordered list of unit groups, keeps loaded ads in a
 * queue shared per oid, and reports results to the placement's listeners. show asks buildAdList
 * for loaders from the current group, and showAds registers their units in loadingUnits, arms a
 * timeout per unit and starts each load. Every unit outcome (loaded, failed, timed out) goes
 * through onUnitRemoved, which waits until nothing is loading and then either moves unitIndex to
 * the next group and calls show again, or resets it to 0. The filled and adReady flags span a
 * round, which starts only at index 0. Closing or clicking an ad leads to loadAds, which refreshes
 * or refills.
 */
package loader

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import taltatec.AdLogger
import ads.model.AdInstance
import ads.model.AdQueueFactory
import ads.model.EmbeddedAd
import model.FullscreenAd
import ad.scene.AdLoadConfig
import ad.scene.AdPlacement
import placement.LoadResultState
import ads.request.LoadParams
import request.RequestAdLoader
import ads.show.ShowParams
import ad.source.AdSourceRegistry
import ads.state.AdUnitState
import ad.telemetry.AdAnalytics
import ad.telemetry.AdTimeTracker
import app.throttle.LoadThrottle
import valtara.ui.AdDebugFlags
import valtara.ui.TimeoutManager

class AdLoader(
    oid: String,
    val config: AdLoadConfig
) : AdPlacement(oid), AdLogger {

    /**
     * Each element is a group of units; unitIndex selects the group loaded next, and getAdStyle
     * reads the first unit of the first group.
     */
    private val unitGroups = config.adUnits
    /**
     * Advanced only by onUnitRemoved and reset to 0 when the groups run out; showAds treats 0 as
     * the start of a new round.
     */
    private var unitIndex = 0

    private val maxCount = config.maxCount
    private val strategy = config.loadStrategy
    private val cache = AdQueueFactory.getAdQueue(oid)
    /**
     * Units with a load in flight; isLoading is just a non-empty check. selectUnits can add one
     * unit several times, and ArrayList.remove drops only one entry, so each outcome clears one
     * pending load.
     */
    private val loadingUnits = ArrayList<AdUnit>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeoutManager = TimeoutManager(mainHandler, oid)
    /**
     * Set by any loaded ad or by the throttle callback, and sent with the load result in
     * onImpressionStart.
     */
    private var adReady = false
    /**
     * Once onErrorStart or onImpressionStart has run, the round sends no further notifyLoaded or
     * notifyLoadFailed.
     */
    private var filled = false
    /**
     * Last non-null params passed to show, reused by onUnitRemoved and loadAds through
     * fillParentOid.
     */
    private var request: LoadParams? = null
    /**
     * Marks a show started by onUnitRemoved for the next group, so showAds skips logging a second
     * load start for the same round.
     */
    private var pendingRefill = false

    private val tracker = AdTimeTracker()

    /**
     * Only a LoadThrottle strategy gets this callback; it marks the round ready and reports
     * completion for the given parent oid.
     */
    init {
        (strategy as? LoadThrottle)?.callback = { _, parentOid, _ ->
            adReady = true
            notifyCompleted(parentOid)
        }
    }

    override fun show(activity: Activity, request: LoadParams?, isAutoRefresh: Boolean): Boolean {
        // A null list, which buildAdList returns on every path except a usable group, makes show
        // report a rejection and return false.
        val ads = buildAdList(request, isAutoRefresh, trackStart = true)
            ?: run {
                notifyLoadRejected(request?.oid)
                return false
            }

        // A null request keeps the stored one, so later refills still carry the last caller's
        // params.
        if (request != null) {
            this.request = request
        }
        showAds(activity, ads, request, isAutoRefresh)
        return true
    }

    /**
     * Splits units into those sharing the first unit's priority and all others. Requires a
     * non-empty list, since units[0] throws otherwise; both callers pass at least one unit. For
     * example, if the cache already holds maxCount ads at or above that priority, needed is 0 or
     * less and the first tier adds nothing.
     */
    fun selectUnits(units: List<AdUnit>): MutableList<AdUnit> {
        val result = mutableListOf<AdUnit>()

        val priority = units[0].priority
        val (higher, lower) = units.partition { it.priority == priority }

        for (unit in higher) {
            // Taken per unit but the cache does not change inside this loop, so every
            // same-priority unit gets the same count. With maxCount 3 and countAtOrAbovePriority returning 1,
            // each is added twice.
            val needed = maxCount - cache.countAtOrAbovePriority(priority)
            if (needed <= 0) continue
            repeat(needed) {
                result.add(unit)
            }
        }

        // Each remaining unit is added at most once, and only if the cache holds no ad for its
        // value.
        for (unit in lower) {
            if (!cache.containsOid(unit.value)) {
                result.add(unit)
            }
        }

        return result
    }

    override fun getAds(): List<AdInstance> {
        return cache.toList()
    }

    override fun getCurrentAd(): AdInstance? {
        return cache.takeBestAd(oid)
    }

    override fun isLoading(): Boolean {
        val loading = loadingUnits.isNotEmpty()
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "[ShowLoading] loading=$loading units=$loadingUnits")
        }
        return loading
    }

    override fun isShowing(): Boolean {
        return config.autoLoad
    }

    override fun hasCache(): Boolean {
        return cache.hasAds()
    }

    /**
     * Called once per unit outcome. Example: three groups, unitIndex 0, cache size 1, maxCount 3,
     * so the index becomes 1 and show runs for the next group. At index 2, or with no activity,
     * the index resets to 0 and loading stops.
     */
    fun onUnitRemoved(parentOid: String, removedUnit: AdUnit) {
        loadingUnits.remove(removedUnit)
        // Waits until every unit of the current round has reported.
        if (isLoading()) return

        val activity = activity()
        val cacheSize = cache.getSize()
        if (activity != null && unitIndex < unitGroups.size - 1 && cacheSize < maxCount) {
            unitIndex++
            pendingRefill = true

            if (AdDebugFlags.enabled) {
                Log.d("ValtaRa", "[BannerRefill] next unit group, index=$unitIndex")
            }
            show(activity, fillParentOid(request, parentOid), false)
        } else {
            unitIndex = 0

            if (AdDebugFlags.enabled) {
                Log.w("ValtaRa", "[BannerStop] exhausted, size=$cacheSize")
            }
        }
    }

    /**
     * A timed-out unit counts as a failed one: once the round has ended without a report, a cached
     * ad is reported as loaded, else failure 220.
     */
    private fun onUnitTimeout(parentOid: String, unit: AdUnit) {
        onUnitRemoved(parentOid, unit)
        if (!filled && !isLoading()) {
            if (hasCache()) notifyLoaded(parentOid) else notifyLoadFailed(220, "load timeout", parentOid)
        }
    }

    override fun getAdStyle(): AdStyle? {
        return unitGroups.firstOrNull()?.firstOrNull()?.adStyle
    }

    override fun isPending(): Boolean {
        return config.preload
    }

    override fun getType(): Int {
        return 12
    }

    /**
     * Returns loaders only when nothing is loading and the current group yields units. Each
     * analytics report's result decides only whether pendingRefill is cleared, and trackStart
     * gates only the debug logs.
     */
    fun buildAdList(
        request: LoadParams?,
        trigger: Boolean,
        trackStart: Boolean
    ): List<RequestAdLoader>? {
        val oid = request?.oid
        val validCount = cache.countUnpruned()

        if (isLoading()) {
            if (trackStart) {
                if (AdDebugFlags.enabled) {
                    Log.v("ValtaRa", "[MetaLoadBlock] oid=${this.oid} still loading")
                }
            }
            if (AdAnalytics.reportLoadBlockFour(
                    this.oid,
                    oid,
                    pendingRefill,
                    trigger,
                    unitIndex,
                    12,
                    validCount
                )
            ) {
                pendingRefill = false
                return null
            }

        } else {
            // An index past the end gives null and takes the no-group branch below.
            val group = unitGroups.getOrNull(unitIndex)
            if (!group.isNullOrEmpty()) {
                val picked = selectUnits(group)
                if (picked.isNotEmpty()) {
                    // Each picked entry becomes its own loader, so a unit picked twice loads
                    // twice.
                    val loaders = picked.map { unit ->
                        AdSourceRegistry.toLoader(AdSourceRegistry.createSource(this.oid, unit, this, oid))
                    }

                    if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                        Log.d("ValtaRa", "[BannerChannel] parentOid=${this.oid} total=${loaders.size}")
                    }
                    return loaders
                }

                if (trackStart) {
                    if (AdDebugFlags.enabled) {
                        Log.v("ValtaRa", "[MetaLoadBlock] all targets covered")
                    }
                }
                if (AdAnalytics.reportLoadBlockSix(
                        this.oid,
                        oid,
                        pendingRefill,
                        trigger,
                        unitIndex,
                        12,
                        validCount
                    )
                ) {
                    pendingRefill = false
                    return null
                }

            } else {
                if (trackStart) {
                    if (AdDebugFlags.enabled) {
                        Log.e("ValtaRa", "[MetaLoadBlock] no unit group, index=$unitIndex")
                    }
                }
                if (AdAnalytics.reportLoadBlockFive(
                        this.oid,
                        oid,
                        pendingRefill,
                        trigger,
                        unitIndex,
                        12,
                        validCount
                    )
                ) {
                    pendingRefill = false
                }
            }
        }
        return null
    }

    fun showAds(
        activity: Activity,
        loaders: List<RequestAdLoader>,
        request: LoadParams?,
        isAutoRefresh: Boolean
    ) {
        val oid = request?.oid
        // Only index 0 starts a new round (activate, reset flags, notify start). Later groups
        // continue the same round without resetting filled or adReady.
        if (unitIndex == 0) {
            activate(activity)
            filled = false
            adReady = false
            strategy.onSkipped(oid)
            notifyLoadStarted(oid)
        }

        if (AdDebugFlags.enabled) {
            Log.d("ValtaRa", "[MetaLoadStart] oid=${this.oid} index=$unitIndex")
        }

        // All units are registered before any load starts, so the round counts as loading until
        // the last one reports, even if an early unit finishes first.
        for (loader in loaders) {
            loadingUnits.add(loader.adUnit)
        }

        // A next-group continuation keeps the tracker's start mark from the first group, so the
        // load time covers the whole round.
        if (pendingRefill) {
            pendingRefill = false
        } else {
            val tag = this.oid
            if (isAutoRefresh) {
                tracker.markStart()
                AdAnalytics.logRefillLoadStart(12, oid, tag, unitIndex)
            } else {
                tracker.markStart()
                AdAnalytics.logLoadStart(12, oid, tag, unitIndex)
            }
        }

        val delegate = fillParentOid(request, oid)

        for ((position, loader) in loaders.withIndex()) {
            // Units after the first are posted to the main handler when loads are staggered
            if (position == 0 || !(config.delayExtraLoads)) {
                val unit = loader.adUnit
                // The timeout is keyed by unit and cancelled when that unit loads or fails; if it
                // fires first, onUnitTimeout handles the unit.
                timeoutManager.startTimeout(unit, oid) { parent, timedOutUnit ->
                    onUnitTimeout(parent, timedOutUnit)
                }
                loader.load(activity, delegate)
            } else {
                // The posted load runs later on the main thread, but its unit is already in
                // loadingUnits, so the round stays open meanwhile.
                mainHandler.post {
                    timeoutManager.startTimeout(loader.adUnit, oid) { parent, timedOutUnit ->
                        onUnitTimeout(parent, timedOutUnit)
                    }
                    loader.load(activity, delegate)
                }
            }
        }
    }

    /**
     * Runs after an ad closes or is clicked, to replace it; without an activity nothing is loaded.
     */
    fun loadAds(parentOid: String, unit: AdUnit) {
        val activity = activity()
        if (activity == null) {
            if (AdDebugFlags.enabled) {
                Log.e("ValtaRa", "[BannerRefill] activity not ready, oid=$oid")
            }
            return
        }

        // Auto refresh takes precedence over a unit refill
        if (config.autoLoad) {
            val params = fillParentOid(request, parentOid)
            // When a refresh yields no loaders, for example while units are still loading, control
            // falls through to the unit refill.
            val ads = buildAdList(params, trigger = true, trackStart = false)
            if (!ads.isNullOrEmpty()) {
                if (AdDebugFlags.enabled) {
                    Log.d("ValtaRa", "[BannerAutoRefresh] oid=$oid")
                }
                showAds(activity, ads, params, isAutoRefresh = true)
                return
            }
        }

        if (unit.refill) {
            // A single unit forms its own priority tier, so it gets maxCount minus the cached
            // count at or above its priority. With maxCount 2 and one cached, that is one loader;
            // with two cached, none.
            val picked = selectUnits(listOf(unit))
            val loaders = picked.map { unitItem ->
                AdSourceRegistry.toLoader(AdSourceRegistry.createSource(oid, unitItem, this, parentOid))
            }

            if (AdDebugFlags.enabled) {
                Log.d("ValtaRa", "[BannerRefill] oid=$oid unit=${unit.value}")
            }
            AdAnalytics.logUnitRefillStart(parentOid, oid, 12, unit)

            val delegate = fillParentOid(request, parentOid)

            // A refill changes neither unitIndex nor the round flags and sends no load-start
            // notice; its units just join loadingUnits.
            for (loader in loaders) {
                loadingUnits.add(loader.adUnit)
            }

            for (loader in loaders) {
                val adUnit = loader.adUnit
                timeoutManager.startTimeout(adUnit, parentOid) { parent, timedOutUnit ->
                    onUnitTimeout(parent, timedOutUnit)
                }
                loader.load(activity, delegate)
            }
        }
    }

    override fun onErrorStart(state: LoadResultState) {
        // Marks the round as reported, so later unit outcomes in it stay silent.
        filled = true
        AdAnalytics.logLoadFailed(
            state.parentOid,
            oid,
            cache.countUnpruned(),
            12,
            state.errorCode,
            state.errorMsg,
            tracker.consumeElapsed(state.errorCode),
        )
    }

    override fun onImpressionStart(state: LoadResultState) {
        // consumeElapsed(null) takes the round time measured since markStart in showAds.
        filled = true
        AdAnalytics.logLoadResult(state.parentOid, oid, cache.countUnpruned(), 12, tracker.consumeElapsed(null), adReady)
    }

    override fun logAdRewardEarned(state: AdUnitState) {
        super<AdLogger>.logAdRewardEarned(state)
        dispatchLoaded(state.parentOid)
    }

    override fun logAdUnitLoadStarted(state: AdUnitState) {
        super<AdLogger>.logAdUnitLoadStarted(state)

        val unit = state.unit
        // Paired with takeUnitElapsed when the unit loads or fails.
        tracker.markUnitStart(unit)
        AdAnalytics.logUnitLoadStart(12, unitIndex, unit, state.parentOid, state.oid)
    }

    override fun logAdLoadFailed(state: AdUnitState) {
        super<AdLogger>.logAdLoadFailed(state)

        val unit = state.unit
        // Cancelled first so the timeout does not report this unit a second time.
        timeoutManager.cancelTimeout(unit)
        val elapsed = tracker.takeUnitElapsed(unit)
        val parentOid = state.parentOid
        val errorCode = state.errorCode
        val errorMsg = state.errorMsg
        AdAnalytics.logUnitLoadFailed(12, errorCode, unitIndex, elapsed, unit, parentOid, state.oid, errorMsg)
        // This may already start the next group's loads. In that case isLoading is true and the
        // check below sends nothing.
        onUnitRemoved(parentOid, unit)

        // A failure is reported only if the round is not yet reported, nothing is loading and the
        // cache is empty; a cached ad is reported as loaded instead.
        if (!filled && !isLoading()) {
            if (hasCache()) {
                notifyLoaded(parentOid)
                return
            }
            notifyLoadFailed(errorCode, errorMsg, parentOid)
        }
    }

    override fun logAdClicked(state: AdUnitState) {
        super<AdLogger>.logAdClicked(state)

        // This holds the parent oid, not a unit; it is passed on as the parent to loadAds.
        val unit = state.parentOid
        notifyHidden(unit)
        AdAnalytics.logLoadBlockAll(unit, state.oid, 12, state)

        loadAds(unit, state.unit)
    }

    override fun logAdFailed(state: AdUnitState) {
        super<AdLogger>.logAdFailed(state)
        logAdError(state.errorCode, state.errorMsg, state.parentOid)
        AdAnalytics.logShowFailed(12, cache.countUnpruned(), state)
    }

    override fun logAdClosed(state: AdUnitState) {
        super<AdLogger>.logAdClosed(state)

        val parentOid = state.parentOid
        // The closed ad's slot is then refilled or refreshed through loadAds.
        dispatchClosed(parentOid)
        loadAds(parentOid, state.unit)
    }

    override fun logAdRemoved(state: AdUnitState) {
        super<AdLogger>.logAdRemoved(state)
        notifyCompleted(state.parentOid)
    }

    override fun logAdUnitState(state: AdUnitState) {
        super<AdLogger>.logAdUnitState(state)
        dispatchUnitState(state)
    }

    override fun onAdLoadedFor(ad: AdInstance, state: AdUnitState) {
        super<AdLogger>.onAdLoadedFor(ad, state)
        // Added before onUnitRemoved so its cache size check counts this ad. With maxCount 2 and
        // one ad cached, the size becomes 2 and no next group starts.
        cache.add(ad)

        val adUnit = ad.adUnit
        timeoutManager.cancelTimeout(adUnit)
        val elapsed = tracker.takeUnitElapsed(adUnit)

        AdAnalytics.logLoadSuccess(state.parentOid, state.oid, 12, ad, elapsed, unitIndex)
        onUnitRemoved(state.parentOid, adUnit)

        adReady = true

        if (!filled) {
            if (!isLoading()) {
                notifyLoaded(state.parentOid)
                return
            }

            // While other units are still loading, the strategy decides from those pending units
            // whether to report success early.
            if (strategy.shouldLoad(ad.adUnit, loadingUnits)) {
                notifyLoaded(state.parentOid)
            }
        }
    }

    override fun setAds(ads: List<AdInstance>) {
        super.setAds(ads)
        // Ads handed in from outside also enter the shared queue, so hasCache and getAds see them.
        cache.addAll(ads)
    }

    /**
     * Returns null after logging block code 4 when no ad is available, or 5 when no shower exists
     * for the ad's unit.
     */
    override fun showInContainer(viewGroup: FrameLayout, activity: Activity?, params: ShowParams?): EmbeddedAd? {
        val parentOid = params?.parentOid
        val ad = getEmbeddedAd(parentOid)
        if (ad == null) {
            AdAnalytics.logShowBlock(4, parentOid, oid, 12)
            return null
        }

        val shower = getShower(oid, ad.adUnit, this, parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, parentOid, oid, 12)
            return null
        }

        applyDelegate(ad, params)

        val unit = ad.adUnit
        AdAnalytics.logShowStart(parentOid, oid, 12, ad)

        return shower.show(viewGroup, ad, params)
    }

    override fun showAd(activity: Activity, params: ShowParams?): FullscreenAd? {
        val parentOid = params?.parentOid
        val ad = getFullscreenAd(parentOid)
        if (ad == null) {
            AdAnalytics.logShowBlock(4, parentOid, oid, 12)
            return null
        }

        val shower = getShower(oid, ad.adUnit, this, parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, parentOid, oid, 12)
            return null
        }

        applyDelegate(ad, params)

        val unit = ad.adUnit
        AdAnalytics.logShowStart(parentOid, oid, 12, ad)

        // Unlike the embedded path, this one activates the activity before showing, and it returns
        // the ad rather than the shower's result.
        activate(activity)
        shower.show(activity, ad, params)
        return ad
    }
}
