/*
 * Loads ads for one placement in tiers: the configured unit groups are tried one at a time from
 * index 0, and loaded ads go into a shared queue from which the show methods take them. A call to
 * show picks loaders for the current group through loadRequest and selectUnits, and loadUnits then
 * records each unit as in flight, arms a timeout for it and starts the load. Each unit's success,
 * failure or timeout ends in advanceAfterUnit, which, once nothing is in flight, either moves to
 * the next group and loads again or goes back to group 0. After an ad is shown or closed,
 * loadRefillUnits starts another round or reloads that single unit. The flags adRequested,
 * adLoaded and skipNextReport carry state between these callbacks and decide which notifications
 * and analytics events are sent.
 */
package ad.scene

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
import syreza.AdLevelManager
import valtara.ui.DebugFlags
import valtara.ui.TimeoutManager
import ad.telemetry.AdAnalytics
import ad.telemetry.AdTimeTracker
import ad.source.AdSourceRegistry
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

class AdSequenceController(
    oid: String,
    configuration: AdLoadSettings
) : AdPlacement(oid), AdLogger {

    private val config: AdLoadSettings = configuration
    /**
     * Ordered groups of units; currentIndex points into this list, and group 0 is where every
     * cycle begins.
     */
    internal val groups: ArrayList<List<AdUnit>> = configuration.adUnits
    /**
     * Read from the timeout setting but used as a count: the most copies of a unit selectUnits
     * asks for, and the limit passed to canUnlockLevel.
     */
    private val capacity: Int = configuration.timeoutMs
    /**
     * Queue obtained by oid from the factory; loaded ads are added here and getCurrentAd takes
     * them out.
     */
    private val adQueue: AdPool = AdQueueFactory.getAdQueue(oid)
    /**
     * Units with a load in flight; it may hold the same unit more than once, since selectUnits
     * repeats units, and each finished load removes one entry.
     */
    private val loadingUnits: ArrayList<AdUnit> = ArrayList()
    /**
     * Main-looper handler, used for deferred loads in loadUnits and handed to the timeout manager.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val callbackHub: TimeoutManager = TimeoutManager(mainHandler, oid)
    private val timing: AdTimeTracker = AdTimeTracker()
    private val rotationPolicy = AdLevelManager(oid, groups)

    /**
     * Index of the group being loaded; reset to 0 at every cycle end and at every request blocked
     * for capacity.
     */
    internal var currentIndex: Int = 0
    /**
     * Set by onErrorStart and onImpressionStart and cleared when a cycle starts at group 0; while
     * true, the unit callbacks skip notifyHidden and notifyErrorForAll.
     */
    internal var adRequested: Boolean = false
    private var adLoaded: Boolean = false
    /**
     * Last non-null request passed to show; advances and refills reuse it with their own
     * parentOid.
     */
    private var lastRequest: LoadParams? = null
    /**
     * Set before advanceAfterUnit starts the next group so loadUnits skips its load-start event
     * once; also cleared when a block report returns true.
     */
    private var skipNextReport: Boolean = false

    override fun isPending(): Boolean = config.enabled

    override fun getCurrentAd(): AdInstance? = adQueue.remove()

    override fun getAds(): List<AdInstance> = adQueue.toList()

    override fun setAds(ads: List<AdInstance>) {
        super.setAds(ads)
        // The ads go both to the parent through super and into this placement's queue, so hasCache
        // reflects them.
        adQueue.addAll(ads)
    }

    override fun hasCache(): Boolean = !adQueue.isEmpty()

    /**
     * Only the in-flight list decides this; ads already queued do not count.
     */
    override fun isLoading(): Boolean {
        val loading = loadingUnits.isNotEmpty()
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "[$oid] isLoading → ${if (loading) "true" else "false"}")
        }
        return loading
    }

    /**
     * Reports the preload setting, the same flag that makes loadRefillUnits try a full request
     * first.
     */
    override fun isShowing(): Boolean {
        return config.preload
    }

    /**
     * Style of the first unit of the first group; null when there are no groups or the first group
     * is empty.
     */
    override fun getAdStyle(): AdStyle? = groups.firstOrNull()?.firstOrNull()?.adStyle

    override fun renderInto(
        viewGroup: FrameLayout,
        activity: Activity?,
        showParams: ShowParams?
    ): EmbeddedAd? {
        val parentOid = showParams?.parentOid
        // Block code 4 is logged when no fullscreen ad is available for this parent, and 5 when no
        // renderer can be made for the ad's unit.
        val ad = getFullscreenAd(parentOid) ?: run {
            AdAnalytics.logShowBlock(4, parentOid, oid, 0)
            return null
        }
        val renderer = createShower(oid, ad.adUnit, this, parentOid)
        if (renderer == null) {
            AdAnalytics.logShowBlock(5, parentOid, oid, 0)
            return null
        }
        applyDelegate(ad, showParams)
        AdAnalytics.logShowStart(parentOid, oid, 0, ad)
        return renderer.show(viewGroup, ad, showParams)
    }

    override fun createAdView(
        activity: Activity,
        showParams: ShowParams?
    ): FullscreenAd2? {
        val parentOid = showParams?.parentOid
        val ad = getNonFullscreenAd(parentOid) ?: run {
            AdAnalytics.logShowBlock(4, parentOid, oid, 0)
            return null
        }
        val renderer = createShower(oid, ad.adUnit, this, parentOid)
        if (renderer == null) {
            AdAnalytics.logShowBlock(5, parentOid, oid, 0)
            return null
        }
        applyDelegate(ad, showParams)
        AdAnalytics.logShowStart(parentOid, oid, 0, ad)
        // The activity is stored before showing so loadRefillUnits and advanceAfterUnit have one
        // to load with; the ad itself, not a renderer result, is returned.
        setActivity(activity)
        renderer.show(activity, ad, showParams)
        return ad
    }

    // Once a unit finishes and nothing else is loading, moves on to the next group or resets the cycle.
    internal fun advanceAfterUnit(parentOid: String?, adUnit: AdUnit) {
        // Only the first matching entry is removed, so a unit selected twice stays in flight until
        // its second result; an absent unit leaves the list as it is.
        val idx = loadingUnits.indexOfFirst { it == adUnit }
        if (idx >= 0) loadingUnits.removeAt(idx)
        // The rotation policy decides whether this unit's result counts toward finishing the
        // group; if not, nothing moves on.
        if (!rotationPolicy.completeUnit(currentIndex, adUnit)) return
        if (isLoading()) return

        val currentActivity = getActivity()
        val capacityCount = adQueue.getSize()

        // With no activity there is nothing to load into, and on the last group there is no next
        // one, so both end the cycle: the index returns to 0 and the policy is synced with the
        // cached ads.
        if (currentActivity == null || currentIndex >= groups.size - 1) {
            currentIndex = 0
            rotationPolicy.syncWithCache(adQueue)
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "[$oid] cycle reset size=$capacityCount")
            }
            return
        }

        // The index moves only when the policy reports progress; otherwise it stays on the current
        // group.
        if (rotationPolicy.checkLevelProgress(currentIndex)) {
            currentIndex++
            if (currentIndex >= groups.size) {
                currentIndex = 0
                rotationPolicy.syncWithCache(adQueue)
                if (DebugFlags.enabled) {
                    Log.e("ValtaRa", "[$oid] rollover idx=0")
                }
            } else {
                // Set before show so loadUnits skips its load-start event for this automatic
                // advance.
                skipNextReport = true
                if (DebugFlags.enabled) {
                    Log.d("ValtaRa", "[$oid] advance idx=$currentIndex")
                }
                val next = fillParentOid(lastRequest, parentOid)
                // If loadRequest blocks the next group, show returns false and the cycle starts
                // over from group 0.
                if (!show(currentActivity, next, false)) currentIndex = 0
            }
        }
    }

    private fun loadUnits(
        activity: Activity,
        selectedUnits: ArrayList<AdLoader>,
        request: LoadParams?,
        fillRequest: Boolean
    ) {
        val parentOid = request?.parentOid
        // Group 0 marks a new cycle: the activity is stored and both flags are cleared before
        // notifyReady, so results of this cycle can trigger notifyHidden or notifyErrorForAll
        // again.
        if (currentIndex == 0) {
            setActivity(activity)
            adRequested = false
            adLoaded = false
            notifyReady(parentOid)
        }

        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "[$oid] startLoad parent=$parentOid count=${selectedUnits.size}")
        }

        // Every unit is recorded before any load starts, so a result that arrives early still sees
        // the others as loading and does not advance the group too soon.
        for (loader in selectedUnits) {
            loadingUnits.add(loader.adUnit)
        }

        if (skipNextReport) {
            skipNextReport = false
        } else {
            if (fillRequest) {
                timing.recordEvent()
                AdAnalytics.logRefillLoadStart(0, parentOid, oid, currentIndex)
            } else {
                timing.recordEvent()
                AdAnalytics.logLoadStart(0, parentOid, oid, currentIndex)
            }
        }

        // Built from lastRequest, which show updated just before for a non-null request, with this
        // call's parentOid.
        val params = fillParentOid(lastRequest, parentOid)
        val safeActivity: Activity = activity
        selectedUnits.forEachIndexed { index, loader ->
            val targetActivity = safeActivity
            // With autoLoad on, the first unit starts at once and later units are posted to the
            // main handler; with it off, all start inside this loop. Example: loaders A, B, C with
            // autoLoad give A now, then B and C from the handler's queue.
            if (index != 0 && config.autoLoad) {
                mainHandler.post {
                    val adUnit = loader.adUnit
                    // A timeout is handled like a failed unit: an error is reported and
                    // advanceAfterUnit runs, so the group can still move on.
                    callbackHub.scheduleTimeout(adUnit, parentOid) {
                        notifyError(-1, "load timeout", parentOid)
                        advanceAfterUnit(parentOid, adUnit)
                    }
                    loader.load(targetActivity, params)
                }
            } else {
                val adUnit = loader.adUnit
                callbackHub.scheduleTimeout(adUnit, parentOid) {
                    notifyError(-1, "load timeout", parentOid)
                    advanceAfterUnit(parentOid, adUnit)
                }
                loader.load(targetActivity, params)
            }
        }
    }

    override fun logAdUnitLoaded(ad: AdInstance, state: AdUnitState) {
        super.logAdUnitLoaded(ad, state)
        // Queued first so hasCache and the queue counts used in advanceAfterUnit include this ad.
        adQueue.add(ad)
        val unit = ad.adUnit
        callbackHub.cancelTimeout(unit)

        val cost = timing.takeUnitElapsed(unit)
        val idx = currentIndex
        val parentOid = state.delegateOid
        AdAnalytics.logUnitLoadSuccess(parentOid, oid, 0, ad, cost, idx)

        advanceAfterUnit(parentOid, unit)

        // Set after advanceAfterUnit; onImpressionStart passes it into the load-result report.
        adLoaded = true
        // Once the last unit has finished and nothing has asked for the ad yet, listeners are told
        // through notifyHidden.
        if (!adRequested && !isLoading()) {
            notifyHidden(parentOid)
        }
    }

    override fun logAdError(state: AdUnitState) {
        super.logAdError(state)
        val unit = state.adUnit
        callbackHub.cancelTimeout(unit)

        val cost = timing.takeUnitElapsed(unit)
        val parentOid = state.delegateOid
        AdAnalytics.logUnitLoadFailed(0, state.errorCode, currentIndex, cost, unit, parentOid, oid, state.errorMsg)

        advanceAfterUnit(parentOid, unit)

        // When the final unit fails, an ad already in the queue still counts as success; only an
        // empty queue reports the error to all.
        if (!adRequested && !isLoading()) {
            if (hasCache()) {
                notifyHidden(parentOid)
                return
            }
            notifyErrorForAll(state.errorCode, state.errorMsg, parentOid)
        }
    }

    override fun logAdUnitClicked(state: AdUnitState) {
        super.logAdUnitClicked(state)
        notifyClicked(state.delegateOid)
    }

    override fun logAdUnitState(state: AdUnitState) {
        super.logAdUnitState(state)
        notifyEmbeddedChanged(state)
    }

    override fun logAdUnitClosed(state: AdUnitState) {
        super.logAdUnitClosed(state)
        val parentOid = state.delegateOid
        // Closing an ad and showing one both start a refill for the unit involved.
        notifyLoaded(parentOid)
        loadRefillUnits(parentOid, state.adUnit)
    }

    override fun logAdUnitLoadStarted(state: AdUnitState) {
        super.logAdUnitLoadStarted(state)
        val unit = state.adUnit
        timing.markUnitStart(unit)
        AdAnalytics.logUnitLoadStart(0, currentIndex, unit, state.delegateOid, state.oid)
    }

    override fun logAdFailure(state: AdUnitState) {
        super.logAdFailure(state)
        notifyError(state.errorCode, state.errorMsg, state.delegateOid)
        AdAnalytics.logShowFailed(0, adQueue.countUnpruned(), state)
    }

    override fun logAdUnitShowed(state: AdUnitState) {
        super.logAdUnitShowed(state)
        val parentOid = state.delegateOid
        notifyCompleted(parentOid)
        AdAnalytics.logShowSuccess(parentOid, oid, 0, state)
        loadRefillUnits(parentOid, state.adUnit)
    }

    override fun onErrorStart(state: AdSceneState) {
        // Both scene callbacks set adRequested, which silences the end-of-load notifications in
        // the unit callbacks until a cycle starts again at group 0.
        adRequested = true
        val cost = timing.consumeElapsed(state.errorCode)
        val parentOid = state.delegateOid
        AdAnalytics.logLoadFailed(parentOid, oid, adQueue.countUnpruned(), 0, state.errorCode, state.errorMsg, cost)
    }

    override fun onImpressionStart(state: AdSceneState) {
        adRequested = true
        val cost = timing.consumeElapsed(null)
        val parentOid = state.delegateOid
        AdAnalytics.logLoadResult(parentOid, oid, adQueue.countUnpruned(), 0, cost, adLoaded)
    }

    override fun show(activity: Activity, request: LoadParams?, fillRequest: Boolean): Boolean {
        val parentOid = request?.parentOid
        val selected = loadRequest(request, fillRequest, true)
        // When loadRequest blocks, the parentOid is recorded as pending and false is returned;
        // otherwise loading has started.
        if (selected == null) {
            addPendingOid(parentOid)
            return false
        }
        // A null request keeps the previous lastRequest, so later advances and refills reuse the
        // older parameters.
        if (request != null) {
            lastRequest = request
        }
        loadUnits(activity, selected, request, fillRequest)
        return true
    }

    private fun loadRefillUnits(parentOid: String?, unit: AdUnit) {
        val activity = getActivity()
        // Without the activity stored by loadUnits or createAdView there is nothing to load into,
        // so the refill is dropped.
        if (activity == null) {
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "[$oid] refill blocked reason=no_activity")
            }
            return
        }

        val fillRequired = config.preload

        // With preload on, a full request for the current group is tried first, without block
        // logging; only if it is blocked does the single-unit refill below run. A block can also
        // reset currentIndex to 0.
        if (fillRequired) {
            val params = LoadParams.copyOf(lastRequest).apply { this.parentOid = parentOid }
            val selected = loadRequest(params, fillRequest = true, logBlocked = false)
            if (!selected.isNullOrEmpty()) {
                if (DebugFlags.enabled) {
                    Log.d("ValtaRa", "[$oid] refill queue level=probe size=${adQueue.getSize()} fill=$fillRequired")
                }
                loadUnits(activity, selected, params, fillRequest = true)
                return
            }
        }

        // Reloads just this unit, repeated once per free slot by selectUnits; for example capacity
        // 2 with nothing cached at or above its priority gives two loaders. These start at once,
        // without the autoLoad deferral or load-start events of loadUnits.
        if (unit.refill) {
            val selected = selectUnits(listOf(unit))
            val loaders = selected.map {
                AdSourceRegistry.createLoader(AdSourceRegistry.createRequest(oid, it, this, parentOid))
            }
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    "[$oid] refill queue level=refill size=${adQueue.getSize()} fill=$fillRequired"
                )
            }
            AdAnalytics.logUnitLoadRefill(parentOid, oid, 0, unit)
            for (loader in loaders) {
                // Registered as in flight so isLoading blocks other requests until these finish or
                // time out.
                loadingUnits.add(loader.adUnit)
            }
            val attachedParams = fillParentOid(lastRequest, parentOid)
            for (loader in loaders) {
                val adUnit = loader.adUnit
                callbackHub.scheduleTimeout(adUnit, parentOid) {
                    notifyError(-1, "refill timeout", parentOid)
                    advanceAfterUnit(parentOid, adUnit)
                }
                loader.load(activity, attachedParams)
            }
        }
    }

    private fun loadRequest(
        request: LoadParams?,
        fillRequest: Boolean,
        logBlocked: Boolean
    ): ArrayList<AdLoader>? {
        val parentOid = request?.parentOid
        val totalCount = adQueue.countUnpruned()
        // A request is refused while any unit is loading; when the block report returns true, a
        // pending skipNextReport is cleared.
        if (isLoading()) {
            if (logBlocked && DebugFlags.enabled) {
                Log.v("ValtaRa", "[$oid] req block reason=loading fill=$fillRequest")
            }
            if (AdAnalytics.reportLoadBlockFour(oid, parentOid, skipNextReport, fillRequest, currentIndex, 0, totalCount)) {
                skipNextReport = false
            }
            return null
        }

        // getOrNull keeps an index past the end from throwing; that case and an empty group block
        // the request without resetting the index.
        val currentGroup = groups.getOrNull(currentIndex)
        if (currentGroup.isNullOrEmpty()) {
            if (logBlocked && DebugFlags.enabled) {
                Log.e("ValtaRa", "[$oid] req block reason=empty_group idx=$currentIndex")
            }
            if (AdAnalytics.reportLoadBlockFive(oid, parentOid, skipNextReport, fillRequest, currentIndex, 0, totalCount)) {
                skipNextReport = false
            }
            return null
        }

        val selectedUnits = selectUnits(currentGroup)
        // With nothing selected, the level is marked complete with the policy before the block
        // below restarts the cycle.
        if (selectedUnits.isEmpty()) {
            rotationPolicy.completeLevel(currentIndex)
        }

        // Blocked when no units were selected or canUnlockLevel passes for this group against the
        // queue and capacity; either way the cycle restarts at group 0 and the policy is synced.
        if (selectedUnits.isEmpty() || rotationPolicy.canUnlockLevel(currentIndex, adQueue, capacity)) {
            if (AdAnalytics.reportLoadBlockSix(oid, parentOid, skipNextReport, fillRequest, currentIndex, 0, totalCount)) {
                skipNextReport = false
            }
            if (logBlocked && DebugFlags.enabled) {
                Log.w("ValtaRa", "[$oid] req block reason=capacity idx=$currentIndex")
            }
            currentIndex = 0
            rotationPolicy.syncWithCache(adQueue)
            return null
        }

        // One loader per selected entry, so repeated units get separate loaders and separate load
        // calls.
        val loaders = ArrayList<AdLoader>()
        for (unit in selectedUnits) {
            loaders.add(AdSourceRegistry.createLoader(AdSourceRegistry.createRequest(oid, unit, this, parentOid)))
        }

        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d(
                "ValtaRa",
                "[$oid] req queue level=new size=${adQueue.getSize()} fill=$fillRequest"
            )
        }

        return loaders
    }

    // Repeats each top-priority unit once per free slot, then adds lower-priority units that are not cached yet.
    private fun selectUnits(
        baseGroup: List<AdUnit>
    ): ArrayList<AdUnit> {
        val selected = ArrayList<AdUnit>()
        // The first unit's priority is the reference, not the highest one; an empty list would
        // throw here, so callers pass non-empty groups.
        val topPriority = baseGroup[0].priority
        val group = ArrayList<AdUnit>()
        val remaining = ArrayList<AdUnit>()
        baseGroup.forEach {
            if (it.priority == topPriority) group.add(it) else remaining.add(it)
        }

        // The free-slot count is the same for every top unit, since the queue does not change
        // inside this loop.
        group.forEach { unit ->
            // Example: capacity 3 and countAtOrAbovePriority returning 1 gives 2 copies of each top unit. For
            // units A and B that is A, A, B, B. A negative value is treated as 0.
            val capacityLeft = capacity - adQueue.countAtOrAbovePriority(topPriority)
            repeat(capacityLeft.coerceAtLeast(0)) { selected.add(unit) }
        }

        // Lower-priority units are added only if some top unit got a slot, and once each, when
        // containsOid finds nothing for their value. Example: top A gets 2 copies, C cached, D
        // not: result A, A, D.
        if (selected.isNotEmpty()) {
            remaining.forEach {
                if (!adQueue.containsOid(it.value)) selected.add(it)
            }
        }

        return selected
    }

    override fun logAdRewardEarned(state: AdUnitState) {
        super.logAdRewardEarned(state)
        // As with clicks, the reward is passed on under the unit's delegateOid.
        notifyRewardEarned(state.delegateOid)
    }
}
