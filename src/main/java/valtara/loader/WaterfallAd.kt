/*
 * Runs a waterfall ad placement over the ordered `config.adUnits` list. `requestAds` picks a
 * starting unit from the last revenue that `AdScenes` returns and each unit's range. It skips
 * units whose failure count has reached their retry limit and builds one loader per missing cache
 * slot, which `loadAds` then starts. The load callbacks add ads to the cache, update
 * `retryCounts`, remove finished units from `loadingUnits` and report the round's outcome once,
 * with `fetched` guarding against a second report. After shows, closes or `setEventListener`,
 * `tryShowOrRefill` starts a new round or refills one unit, while `renderInto` and `createAdView`
 * hand cached ads to a shower.
 */
package valtara.loader

import taltatec.AdLogger
import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.scene.AdScenes
import ad.scene.AdUnitConfig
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
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

/**
 * Waterfall ad placement. It picks an ad unit from the configured list by the last
 * recorded revenue and the retry counts of the units, loads it into the ad cache,
 * refills after load and show events, and shows cached ads.
 *
 * @param oid Ad unit ID
 * @property config Ad slot configuration
 */
class WaterfallAd(
    oid: String,
    val config: AdUnitConfig,
) : AdPlacement(oid), AdLogger {

    /**
     * Whether the load result of the current round has already been reported
     */
    var fetched: Boolean = false

    /**
     * Whether any unit loaded successfully in the current round
     */
    var completed: Boolean = false

    /**
     * The latest request parameters used for ad request (if any).
     */
    var lastRequest: LoadParams? = null

    /**
     * Index of the unit whose revenue range matches and index of the first default unit.
     */
    data class AdUnitWithIndex(
        val targetIndex: Int,
        val defaultIndex: Int,
    )

    /**
     * Order matters: `requestAds` and `findNextAvailableUnit` work on indices into this list, and
     * `getAdStyle` reads only its first entry.
     */
    val units: List<AdUnit> = config.adUnits

    /**
     * Comes from `config.autoLoad`. When true, `tryShowOrRefill` first tries a whole new waterfall
     * round before falling back to a single-unit refill; it also feeds `isShowing`.
     */
    val cacheEnabled: Boolean = config.autoLoad

    /**
     * Target number of cached ads per priority
     */
    val capacity: Int = config.preloadCount

    /**
     * Read from `config.cacheSize`. In this class only the values 3, 5 and 6 change behaviour: 3
     * and 5 set `immediate`, and 5 and 6 set `resetRetries`.
     */
    val adFormat: Int = config.cacheSize

    /**
     * Ad cache queue
     */
    @JvmField val cache: AdPool = AdQueueFactory.getAdQueue(oid)

    /**
     * Currently loading ad units
     */
    val loadingUnits = ArrayList<AdUnit>()

    /**
     * When true, refills are triggered from `logAdUnitShowed` and `logAdUnitClosed`; when false,
     * only from `setEventListener`.
     */
    val immediate: Boolean = adFormat == 3 || adFormat == 5

    /**
     * Whether a successful load clears the retry counts of all units
     */
    val resetRetries: Boolean = adFormat == 5 || adFormat == 6

    /**
     * Failed load count for each unit value
     */
    val retryCounts = HashMap<String, Int>(units.size)

    /**
     * Tracks load times
     */
    val revenueTracker = AdTimeTracker()

    /**
     * Forwards the click to listeners under the delegate oid after the superclass has handled it.
     */
    override fun logAdUnitClicked(state: AdUnitState) {
        super.logAdUnitClicked(state)
        notifyClicked(state.delegateOid)
    }

    override fun logAdUnitState(state: AdUnitState) {
        super.logAdUnitState(state)
        notifyEmbeddedChanged(state)
    }

    /**
     * Setting `fetched` here marks the round as reported, so a later unit failure in `logAdError`
     * returns early instead of notifying again. The elapsed time is consumed together with the
     * error code.
     */
    override fun onErrorStart(state: AdSceneState) {
        fetched = true
        AdAnalytics.logLoadFailed(
            primaryOid = state.delegateOid,
            oid = oid,
            costCount = cache.countUnpruned(),
            type = getType(),
            errorCode = state.errorCode,
            title = state.errorMsg,
            layout = revenueTracker.consumeElapsed(state.errorCode),
        )
    }

    /**
     * Also marks the round as reported. `isRealLoad` passes `completed`, which is true only if
     * some unit's load succeeded since `loadAds` reset it.
     */
    override fun onImpressionStart(state: AdSceneState) {
        fetched = true
        AdAnalytics.logLoadResult(
            primaryOid = state.delegateOid,
            oid = oid,
            costCount = cache.countUnpruned(),
            type = getType(),
            layout = revenueTracker.consumeElapsed(null),
            isRealLoad = completed,
        )
    }

    /**
     * Units of the given unit's priority still missing from the cache.
     */
    fun buildFillList(unit: AdUnit): ArrayList<AdUnit> {
        // The list repeats the same unit once per missing slot. For example, with capacity 3 and a
        // count of 1 from `countAtOrAbovePriority`, the list holds the unit twice. A count at or
        // above capacity gives an empty list, which makes `requestAds` return null.
        val list = ArrayList<AdUnit>()
        val count = capacity - cache.countAtOrAbovePriority(unit.priority)
        if (count > 0) {
            for (index in 0 until count) {
                list.add(unit)
            }
        }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "waterfall.buildFillList oid=$oid count=${list.size}")
        }
        return list
    }

    override fun getCurrentAd(): AdInstance? {
        return cache.remove()
    }

    /**
     * Finds the first unit from [startIndex] on that has not used up its retries.
     */
    fun findNextAvailableUnit(startIndex: Int): Pair<AdUnit?, Int> {
        // Returns the first unit whose failure count is below its retry limit, with its index; the
        // limit is 3 when the unit has no range. When none is left, it returns null and the index
        // where the scan stopped, which is at least `units.size`. A unit whose limit is 0 is never
        // returned.
        var index = startIndex
        while (true) {
            if (index >= units.size) {
                return Pair(null, index)
            }
            val unit = units[index]
            val retries = retryCounts[unit.value] ?: 0
            if (retries < (unit.range?.retry ?: 3)) {
                return Pair(unit, index)
            }
            index++
        }
    }

    /**
     * Returns null when no units are configured.
     */
    override fun getAdStyle(): AdStyle? {
        return units.firstOrNull()?.adStyle
    }

    /**
     * This type value is passed to every analytics call in this class.
     */
    override fun getType(): Int = 6

    override fun hasCache(): Boolean {
        return cache.hasAds()
    }

    /**
     * Units enter `loadingUnits` in `loadAds` and the refill path, and leave it in
     * `updateRetryState`. So this stays true until every started loader has reported success or
     * failure, and while it is true `requestAds` refuses to start a round.
     */
    override fun isLoading(): Boolean {
        val result = loadingUnits.isNotEmpty()
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "waterfall.isLoading loadingCount=${loadingUnits.size} -> $result")
        }
        return result
    }

    override fun isShowing(): Boolean = cacheEnabled && immediate

    /**
     * Reads `config.cacheEnabled`, not the `cacheEnabled` property, which comes from
     * `config.autoLoad`.
     */
    override fun isPending(): Boolean = config.cacheEnabled

    override fun getAds(): List<AdInstance> = cache.toList()

    /**
     * Ads set from outside go straight into the cache after the superclass handling.
     */
    override fun setAds(ads: List<AdInstance>) {
        super.setAds(ads)
        cache.addAll(ads)
    }

    override fun logAdRewardEarned(state: AdUnitState) {
        super.logAdRewardEarned(state)
        notifyRewardEarned(state.delegateOid)
    }

    /**
     * A closed ad is reported as a successful show; in immediate mode the closed ad's unit is then
     * used to refill.
     */
    override fun logAdUnitClosed(state: AdUnitState) {
        super.logAdUnitClosed(state)
        val delegateOid = state.delegateOid
        notifyLoaded(delegateOid)
        AdAnalytics.logShowSuccess(delegateOid, state.oid, getType(), state)
        if (immediate) {
            tryShowOrRefill(delegateOid, state.adUnit)
        }
    }

    /**
     * The ad is added to the cache before `updateRetryState`, so the capacity check there already
     * counts it. The load time is taken before the retry state changes. If no round result has
     * been reported yet (`fetched` false), listeners are notified through `notifyHidden`.
     */
    override fun logAdUnitLoaded(ad: AdInstance, state : AdUnitState) {
        super.logAdUnitLoaded(ad, state)
        cache.add(ad)

        val unit = ad.adUnit
        val loadTime = revenueTracker.takeUnitElapsed(unit)
        AdAnalytics.logUnitLoadSuccess(state.delegateOid, state.oid, getType(), ad, loadTime, 0)

        updateRetryState(unit, success = true)
        completed = true

        if (!fetched) {
            notifyHidden(state.delegateOid)
        }
    }

    /**
     * The failure count is raised first, which also removes this unit from `loadingUnits`. Only
     * the last pending loader of a round that has not been reported gets past the early return. It
     * then calls `notifyHidden` when the cache still holds ads, and `notifyErrorForAll` when it is
     * empty.
     */
    override fun logAdError(state: AdUnitState) {
        super.logAdError(state)
        val unit = state.adUnit
        val loadTime = revenueTracker.takeUnitElapsed(unit)
        AdAnalytics.logUnitLoadFailed(
            getType(),
            state.errorCode,
            0,
            loadTime,
            unit,
            state.delegateOid,
            state.oid,
            state.errorMsg,
        )
        updateRetryState(unit, success = false)

        if (fetched || isLoading()) {
            return
        }

        if (hasCache()) {
            notifyHidden(state.delegateOid)
        } else {
            notifyErrorForAll(state.errorCode, state.errorMsg, state.delegateOid)
        }
    }

    /**
     * `markUnitStart` pairs with `takeUnitElapsed` in `logAdUnitLoaded` and `logAdError`, which
     * read the elapsed time for the same unit.
     */
    override fun logAdUnitLoadStarted(state: AdUnitState) {
        super.logAdUnitLoadStarted(state)
        val unit = state.adUnit
        revenueTracker.markUnitStart(unit)
        AdAnalytics.logUnitLoadStart(getType(), 0, unit, state.delegateOid, state.oid)
    }

    /**
     * A failed show is reported to listeners and analytics together with the current cache count;
     * no refill follows.
     */
    override fun logAdFailure(state: AdUnitState) {
        super.logAdFailure(state)
        val delegateOid = state.delegateOid
        val errorMsg = state.errorMsg

        notifyError(state.errorCode,errorMsg, delegateOid)
        AdAnalytics.logShowFailed(
            type = getType(),
            costCount = cache.countUnpruned(),
            state = state,
        )
    }

    /**
     * In immediate mode a shown ad triggers a refill right away, using the shown ad's unit.
     */
    override fun logAdUnitShowed(state: AdUnitState) {
        super.logAdUnitShowed(state)
        notifyCompleted(state.delegateOid)

        if (immediate) {
            tryShowOrRefill(state.delegateOid, state.adUnit)
        }
    }

    /**
     * In non-immediate mode the refill happens here instead of after show or close.
     */
    override fun setEventListener(state: AdUnitState) {
        super.setEventListener(state)

        if (!immediate) {
            tryShowOrRefill(state.delegateOid, state.adUnit)
        }
    }

    /**
     * Starts a new waterfall round if enabled, otherwise refills the given ad unit.
     */
    fun tryShowOrRefill(parentOid: String?, adUnit: AdUnit) {
        // Without an activity nothing is loaded, neither a new round nor a refill.
        val activity = activity() ?: run {
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "waterfall.tryShowOrRefill oid=$oid activity is null")
            }
            return
        }

        // The new round reuses `lastRequest` with `forced` set to true. `requestAds` returns null
        // while loading, when no unit is available or when nothing is missing, and then control
        // falls through to the refill path.
        if (cacheEnabled) {
            val params = fillParentOid(lastRequest, parentOid)
            val loaders = requestAds(params, true)
            if (!loaders.isNullOrEmpty()) {
                if (DebugFlags.enabled) {
                    Log.d("ValtaRa", "waterfall.tryShowOrRefill oid=$oid reload waterfall")
                }
                loadAds(activity, loaders, params, true)
                return
            }
        }

        // Unlike `loadAds`, this path does not reset `fetched` or `completed` and does not call
        // `notifyReady`. It also does not check `isLoading`. When `adUnit.refill` is false and no
        // round was started, nothing happens.
        if (adUnit.refill) {
            val fillList = buildFillList(adUnit)
            val loaders = fillList.map { unit ->
                AdSourceRegistry.createLoader(AdSourceRegistry.createRequest(oid, unit, this, parentOid))
            }
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", "waterfall.tryShowOrRefill oid=$oid refill unit=${adUnit.value}")
            }
            AdAnalytics.logUnitLoadRefill(parentOid, oid, getType(), adUnit)
            val loadParams = fillParentOid(lastRequest, parentOid)
            // All units are recorded before any loader starts, so `isLoading` already counts the
            // whole batch when the first result arrives.
            for (loader in loaders) {
                loadingUnits += loader.adUnit
            }
            for (loader in loaders) {
                loader.load(activity, loadParams)
            }
            return
        }
    }

    /**
     * @return false if no load was started
     */
    override fun show(
        activity: Activity,
        request: LoadParams?,
        forced: Boolean,
    ): Boolean {
        // A null result records the parent oid as pending and reports that no load started.
        // `lastRequest` is only replaced by a non-null request, so later refills keep the previous
        // parameters.
        val loaders = requestAds(request, forced)
        if (loaders == null) {
            addPendingOid(request?.parentOid)
            return false
        }
        if (request != null) {
            lastRequest = request
        }
        loadAds(activity, loaders, request, forced)
        return true
    }

    fun requestAds(request: LoadParams?, forced: Boolean): ArrayList<AdLoader>? {
        val parentOid = request?.parentOid
        val cacheCount = cache.countUnpruned()
        if (isLoading()) {
            if (DebugFlags.enabled) {
                Log.v("ValtaRa", "waterfall.requestAds oid=$oid already loading")
            }
            AdAnalytics.reportLoadBlockFour(oid, parentOid, false, forced, null, getType(), cacheCount)
            return null
        }
        val context = activity()?.applicationContext
        val resolvedContext = AdScenes.resolveContext(context)
        val lastEarnings = AdScenes.getLastRevenue(resolvedContext, oid)
        // A stored revenue of -1 or below counts as an error and forces the default unit.
        val hasError = lastEarnings <= -1

        // Units with range type 1 are the defaults; without a known revenue the first of them is used.
        val indexedSelection = run {
            // The scan walks the units in order. The first type-1 unit becomes `defaultIndex`,
            // which stays 0 if there is none. With an error, the first type-1 unit is returned as
            // the target at once. Otherwise the target is the first unit with `first <= revenue <
            // last`. For example, with ranges [0,1) type 1 and [1,5) type 2 and a revenue of 2.5,
            // the result is target 1, default 0.
            if (units.isEmpty()) {
                return@run AdUnitWithIndex(-1, 0)
            }
            var defaultIndex = 0
            var firstDefault = true
            var firstInRange = true
            var targetIndex = -1
            units.forEachIndexed { index, unit ->
                val range = unit.range
                if (range != null) {
                    val isDefault = range.type == 1
                    if (isDefault && firstDefault) {
                        defaultIndex = index
                        firstDefault = false
                    }
                    if (hasError && isDefault) {
                        return@run AdUnitWithIndex(index, defaultIndex)
                    }
                    if (firstInRange && range.first <= lastEarnings && lastEarnings < range.last) {
                        targetIndex = index
                        firstInRange = false
                    }
                }
            }
            AdUnitWithIndex(targetIndex, defaultIndex)
        }
        // The range match wins only when one was found and there was no error; otherwise the
        // default index is used.
        var targetUnitIndex = indexedSelection.defaultIndex
        if (indexedSelection.targetIndex != -1 && !hasError) {
            targetUnitIndex = indexedSelection.targetIndex
        }

        // All units used up their retries: start counting again.
        if (retryCounts.isNotEmpty() && units.all { (retryCounts[it.value] ?: 0) >= (it.range?.retry ?: 3) }) {
            retryCounts.clear()
        }

        // An out-of-range index falls back to 0. With an empty list even 0 is out of range, and
        // `findNextAvailableUnit` then yields null.
        targetUnitIndex = targetUnitIndex.takeUnless { it !in units.indices } ?: 0
        val (targetUnit, nextIndexAfter) = findNextAvailableUnit(targetUnitIndex)
        // When every unit from the target onward has used up its retries, the search restarts at
        // index 0. For example, if the target is 2 and is used up but unit 0 is not, unit 0 is
        // chosen.
        val selectedUnit = targetUnit ?: run {
            if (nextIndexAfter >= units.size) {
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", "waterfall.requestAds oid=$oid no unit left after index, restart from 0")
                }
                findNextAvailableUnit(0).first
            } else {
                null
            }
        }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d(
                "ValtaRa",
                "waterfall.requestAds earnings=$lastEarnings hasError=$hasError targetIndex=${indexedSelection.targetIndex} defaultIndex=${indexedSelection.defaultIndex} selected=${selectedUnit?.value}",
            )
        }

        if (selectedUnit == null) {
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "waterfall.requestAds oid=$oid no available unit from index $targetUnitIndex")
            }
            AdAnalytics.reportLoadBlockFive(oid, parentOid, false, forced, null, getType(), cacheCount)
            return null
        }

        // The number of loaders depends on how many cache slots the selected unit's priority is
        // missing. Nothing missing means no round.
        val fillUnits = buildFillList(selectedUnit)
        if (fillUnits.isEmpty()) {
            if (DebugFlags.enabled) {
                Log.v("ValtaRa", "waterfall.requestAds oid=$oid nothing to fill")
            }
            AdAnalytics.reportLoadBlockSix(oid, parentOid, false, forced, null, getType(), cacheCount)
            return null
        }

        // One loader is created per missing slot, all for the same unit and parent oid.
        return ArrayList(fillUnits.map { unit ->
            AdSourceRegistry.createLoader(AdSourceRegistry.createRequest(oid, unit, this, parentOid))
        })
    }

    fun loadAds(
        activity: Activity,
        loaders: ArrayList<AdLoader>,
        request: LoadParams?,
        forced: Boolean,
    ) {
        // Order matters here. The round flags are reset before any loader starts, so callbacks
        // belong to this round, and every unit is added to `loadingUnits` before loading.
        // `recordEvent` runs before the loads; `onErrorStart` and `onImpressionStart` later read
        // the elapsed time through `consumeElapsed`.
        val parentOid = request?.parentOid
        setActivity(activity)
        fetched = false
        completed = false

        notifyReady(parentOid)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", "waterfall.load.start oid=$oid")
        }

        for (loader in loaders) {
            loadingUnits += loader.adUnit
        }

        revenueTracker.recordEvent()
        // `forced` only decides which start event is logged.
        if (forced) {
            AdAnalytics.logRefillLoadStart(getType(), parentOid, oid, null)
        } else {
            AdAnalytics.logLoadStart(getType(), parentOid, oid, null)
        }

        val loadParams = fillParentOid(request, parentOid)

        for (loader in loaders) {
            loader.load(activity, loadParams)
        }
    }

    /**
     * Removes the unit from the loading list and updates the retry counts.
     */
    fun updateRetryState(unit: AdUnit, success: Boolean) {
        // Only the first matching entry is removed. This matters because `buildFillList` can start
        // several loaders for the same unit, and each result removes exactly one of them.
        val loadingIndex = loadingUnits.indexOfFirst { it == unit }
        if (loadingIndex != -1) {
            loadingUnits.removeAt(loadingIndex)
        }
        val value = unit.value

        // On success, `resetRetries` clears the counts of every unit; otherwise only this unit's
        // count is cleared. On failure the count goes up by one, so with a retry limit of 2 a unit
        // is skipped after two failures in a row.
        if (success) {
            if (resetRetries) {
                retryCounts.clear()
            } else {
                retryCounts.remove(value)
            }
        } else {
            val key = value
            retryCounts[key] = (retryCounts[key] ?: 0) + 1
        }

        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d(
                "ValtaRa",
                "waterfall.updateRetryState success=$success loadingRemaining=${loadingUnits.size} cacheCount=${cache.getSize()} capacity=$capacity",
            )
        }

        // Reaching capacity only produces a log line; no other action depends on it here.
        if (cache.getSize() < capacity) {
            return
        }
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "waterfall.cache full oid=$oid size=${cache.getSize()} capacity=$capacity")
        }
    }

    /**
     * Shows a cached embedded ad in the given view group.
     */
    override fun renderInto(
        viewGroup: FrameLayout,
        activity: Activity?,
        request: ShowParams?,
    ): EmbeddedAd? {
        // The item comes from `getFullscreenAd`. Show block 4 is logged when no ad is available,
        // and block 5 when no shower can be created for the ad's unit.
        val parentOid = request?.parentOid
        val item = getFullscreenAd(parentOid)
        val delegateOid = oid
        if (item == null) {
            AdAnalytics.logShowBlock(4, parentOid, delegateOid, getType())
            return null
        }

        val shower = createShower(delegateOid, item.adUnit, this, parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, parentOid, delegateOid, getType())
            return null
        }

        applyDelegate(item, request)
        AdAnalytics.logShowStart(parentOid, delegateOid, getType(), item)
        return shower.show(viewGroup, item, request)
    }

    /**
     * Shows a cached ad in the given activity.
     */
    override fun createAdView(activity: Activity, request: ShowParams?): FullscreenAd2? {
        // Same checks as `renderInto`, but the item comes from `getNonFullscreenAd`. The activity
        // is stored before showing, and the item itself is returned instead of the shower's
        // result.
        val parentOid = request?.parentOid
        val item = getNonFullscreenAd(parentOid)
        val delegateOid = oid
        if (item == null) {
            AdAnalytics.logShowBlock(4, parentOid, delegateOid, getType())
            return null
        }

        val shower = createShower(delegateOid, item.adUnit, this, parentOid)
        if (shower == null) {
            AdAnalytics.logShowBlock(5, parentOid, delegateOid, getType())
            return null
        }

        applyDelegate(item, request)
        AdAnalytics.logShowStart(parentOid, delegateOid, getType(), item)
        setActivity(activity)
        shower.show(activity, item, request)

        return item
    }

    companion object
}
