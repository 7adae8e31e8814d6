/*
 * Routes ad lifecycle notifications for one placement oid to two audiences: per-delegate scene
 * handlers that loadAd stores in sceneListeners, and the global listeners that AdListenerRegistry
 * keys by effective oid. Each notify method builds an AdSceneState with buildEvent, lets the
 * matching scene handler react or veto, then calls registry listeners and, when the platform log
 * level allows DEBUG, writes a log message and dumps all listeners. Hidden and error-for-all
 * notifications drain pendingOids, so delegates queued with addPendingOid beforehand are reported
 * together. The ad lookup helpers read getCurrentAd and report failures through notifyError with
 * codes 406 to 409. Companion helpers copy or fill the parent oid of load and show parameters.
 */
package ad.scene

import taltatec.AdEventListener
import taltatec.AdLogger
import taltatec.AdStateHandler
import ad.listener.AdListenerRegistry
import ad.listener.ClickedLogMessage
import ad.listener.CompletedLogMessage
import ad.listener.EmbeddedChangedLogMessage
import ad.listener.ErrorForAllLogMessage
import ad.listener.ErrorLogMessage
import ad.listener.RewardLogMessage
import ad.listener.HiddenLogMessage
import ad.listener.LoadedLogMessage
import ad.listener.ReadyLogMessage
import logging.AdRenderer
import ads.model.AdInstance
import ads.model.AdResult
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.AdUnitState
import ads.state.EmbeddedAdState
import ad.source.AdSourceRegistry
import ad.source.AdSourceRequest
import valtara.loader.WaterfallAd
import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import com.kk.valtara.config.AdUnit
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the shared state of one placement: a weak activity reference, scene handlers keyed by
 * delegate oid, and the set of delegates waiting for the next draining notification.
 */
abstract class AdPlacement(override val oid: String) : AdSlot {

    /** The oid under the names the Java log messages read it by. */
    @JvmField val tag: String = oid
    @JvmField val name: String = oid
    @JvmField val prefix: String = oid

    /**
     * A weak reference lets a finished activity be collected. getActivity falls back to another
     * activity when this one is gone.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * Keyed by the sceneOid given to loadAd, so a second loadAd with the same key replaces the
     * earlier handler. listenerFor reads entries back by delegate oid.
     */
    val sceneListeners = ConcurrentHashMap<String, AdStateHandler>()

    // Delegate oids collected until the next hidden/error-for-all/ready notification
    val pendingOids = mutableSetOf<String?>()
    /**
     * The event always carries this placement's oid; the oid argument becomes delegateOid. Code -1
     * marks a non-error event.
     */
    fun buildEvent(
        code: Int = -1,
        msg: String? = null,
        oid: String?
    ) = AdSceneState(
        oid = this.oid,
        errorCode = code,
        errorMsg = msg,
        delegateOid = oid
    )

    /** Debug line built only while DebugFlags.enabled is set. */
    private inline fun log(message: () -> String) {
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", message())
        }
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** The activity last set, while it is still alive. */
    fun activity(): Activity? = activityRef?.get()

    /**
     * Clicks bypass scene handlers and go straight to registry listeners under the effective oid.
     * toList iterates over a snapshot, so listeners added or removed during callbacks take effect
     * only for later notifications.
     */
    fun notifyClicked(delegateOid: String?) {
        log { "notifyClicked: oid=$oid, delegateOid=$delegateOid" }
        val actualOid = AdListenerRegistry.effectiveOid(oid, delegateOid)
        AdListenerRegistry.listenersByOid[actualOid]
            ?.toList()
            ?.forEach { it.onAdClicked(actualOid) }
        // The listener dump runs whenever the platform log level allows DEBUG for the tag, even
        // with DebugFlags.enabled off. Only the formatted message depends on the flag.
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    ClickedLogMessage(oid, delegateOid, actualOid)()
                )
            }
            AdListenerRegistry.logAllListeners()
        }
    }

    fun notifyLoaded(delegateOid: String?) {
        log { "notifyLoaded: oid=$oid, delegateOid=$delegateOid" }
        val event = buildEvent(oid = delegateOid)
        // When listenerFor finds a handler for the delegate, only that handler is told. For a
        // null, empty or unregistered delegate every scene handler gets the event. Example: with
        // handlers for a and b, delegate a reaches only a, while delegate null reaches both.
        listenerFor(delegateOid)?.onStateExited(event) ?: sceneListeners.values.forEach {
            it.onStateExited(event)
        }
        val actualOid = AdListenerRegistry.effectiveOid(oid, delegateOid)
        AdListenerRegistry.listenersByOid[actualOid]
            ?.toList()
            ?.forEach { it.onAdDismissed(actualOid) }

        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    LoadedLogMessage(oid, delegateOid, actualOid)()
                )
            }
            AdListenerRegistry.logAllListeners()
        }
    }

    fun notifyError(code: Int, errorMsg: String, delegateOid: String?) {
        log { "notifyError: oid=$oid, code=$code, errorMsg=$errorMsg, delegateOid=$delegateOid" }
        val event = buildEvent(code, errorMsg, delegateOid)
        // A matching scene handler alone decides. Without one, retry is true if any scene handler
        // asks for it, and then registry listeners never hear of the failure. With no scene
        // handlers at all, any returns false and the error goes through.
        val retry = listenerFor(delegateOid)?.shouldRetry(event)
            ?: sceneListeners.any { it.value.shouldRetry(event) }
        if (retry) {
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", "notifyError handled by scene listener: oid=$oid, delegateOid=$delegateOid")
            }
            return
        }
        // The registry step is reached only when no scene handler asked for a retry.
        val actualOid = AdListenerRegistry.effectiveOid(oid, delegateOid)
        AdListenerRegistry.listenersByOid[actualOid]
            ?.toList()
            ?.forEach { it.onAdLoadFailedWithCode(code, actualOid, errorMsg) }

        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    ErrorLogMessage(oid, code, errorMsg, delegateOid, actualOid)()
                )
            }
            AdListenerRegistry.logAllListeners()
        }
    }

    /**
     * Adds the reporting delegate to those already pending, then snapshots and clears the set
     * before any callback. A delegate queued by a listener during this call therefore waits for
     * the next drain. onErrorStart sees only the reporting delegate, not the whole batch.
     */
    fun notifyErrorForAll(code: Int, errorMsg: String, delegateOid: String?) {
        addPendingOid(delegateOid)
        val delegates = pendingOids.toList()
        pendingOids.clear()
        log { "notifyErrorForAll: oid=$oid, code=$code, errorMsg=$errorMsg, delegateOid=$delegateOid, delegates=$delegates" }
        onErrorStart(buildEvent(code, errorMsg, delegateOid))
        // Each listener is notified at most once across all delegates
        val targetListeners = mutableSetOf<AdEventListener>()
        delegates.forEach { delegate ->
            val event = buildEvent(code, errorMsg, delegate)
            // A delegate whose scene handler returns true from shouldIgnore is skipped entirely,
            // including its log line. A null delegate has no handler and is never skipped.
            if (listenerFor(delegate)?.shouldIgnore(event) == true) return@forEach
            val actualOid = AdListenerRegistry.effectiveOid(oid, delegate)
            AdListenerRegistry.listenersByOid[actualOid]?.forEach { listener ->
                if (targetListeners.add(listener)) {
                    listener.onAdShowFailedWithCode(code, actualOid, errorMsg)
                }
            }

            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                if (DebugFlags.enabled) {
                    Log.d(
                        "ValtaRa",
                        ErrorForAllLogMessage(oid, code, errorMsg, delegate, actualOid)()
                    )
                }
                AdListenerRegistry.logAllListeners()
            }
        }
    }

    /**
     * Uses the same add, snapshot and clear sequence as notifyErrorForAll. onImpressionStart gets
     * only the reporting delegate, and a true result from shouldSkipState drops that delegate.
     */
    fun notifyHidden(delegateOid: String?) {
        addPendingOid(delegateOid)
        val delegates = pendingOids.toList()
        pendingOids.clear()
        log { "notifyHidden: oid=$oid, delegateOid=$delegateOid, delegates=$delegates" }
        onImpressionStart(buildEvent(oid = delegateOid))
        // Deduplicates listeners across delegates, so a listener shared by several delegates hears
        // this once.
        val targetListeners = mutableSetOf<AdEventListener>()
        delegates.forEach { delegate ->
            val event = buildEvent(oid = delegate)
            if (listenerFor(delegate)?.shouldSkipState(event) == true) return@forEach
            val actualOid = AdListenerRegistry.effectiveOid(oid, delegate)
            AdListenerRegistry.listenersByOid[actualOid]?.forEach { listener ->
                if (targetListeners.add(listener)) {
                    listener.onAdImpression(actualOid)
                }
            }

            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                if (DebugFlags.enabled) {
                    Log.d(
                        "ValtaRa",
                        HiddenLogMessage(oid, delegate, actualOid)()
                    )
                }
                AdListenerRegistry.logAllListeners()
            }
        }
    }

    /**
     * Picks scene handlers the same way as notifyLoaded, but calls onStateEntered instead.
     */
    fun notifyCompleted(delegateOid: String?) {
        log { "notifyCompleted: oid=$oid, delegateOid=$delegateOid" }
        val event = buildEvent(oid = delegateOid)
        listenerFor(delegateOid)?.onStateEntered(event) ?: sceneListeners.values.forEach {
            it.onStateEntered(event)
        }

        val actualOid = AdListenerRegistry.effectiveOid(oid, delegateOid)
        AdListenerRegistry.listenersByOid[actualOid]
            ?.toList()
            ?.forEach { it.onAdShown(actualOid) }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    CompletedLogMessage(oid, delegateOid, actualOid)()
                )
            }
            AdListenerRegistry.logAllListeners()
        }
    }


    /**
     * Scene handlers are not consulted. The EmbeddedAdState carries the effective oid rather than
     * this placement's oid, together with the unit state's fold and collapsible flags.
     */
    fun notifyEmbeddedChanged(state: AdUnitState) {
        val actualOid = AdListenerRegistry.effectiveOid(oid, state.delegateOid)
        val adState = EmbeddedAdState(
            oid = actualOid,
            isFoldAdStyle = state.isFoldAdStyle,
            collapsible = state.collapsible
        )
        AdListenerRegistry.listenersByOid[actualOid]?.forEach {
            it.onEmbeddedAdChanged(adState)
        }


        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    EmbeddedChangedLogMessage(oid, state.delegateOid, state, actualOid)()
                )
            }
            AdListenerRegistry.logAllListeners()
        }
    }

    /**
     * Clears before adding, so earlier pending delegates are discarded and only the reporting
     * delegate is notified. Afterwards the set still holds that delegate, and a later hidden or
     * error-for-all drain includes it.
     */
    fun notifyReady(delegateOid: String?) {
        pendingOids.clear()
        addPendingOid(delegateOid)
        log { "notifyReady: oid=$oid, delegateOid=$delegateOid" }
        val targetListeners = mutableSetOf<AdEventListener>()
        pendingOids.toList().forEach { item ->
            val event = buildEvent(oid = item)
            // A scene handler returning true from canHandleBack stops the registry callback for
            // this delegate.
            if (listenerFor(item)?.canHandleBack(event) == true) return@forEach
            val actualOid = AdListenerRegistry.effectiveOid(oid, item)
            AdListenerRegistry.listenersByOid[actualOid]?.forEach { listener ->
                if (targetListeners.add(listener)) listener.onAdCompleted(actualOid)
            }
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                if (DebugFlags.enabled) {
                    Log.d(
                        "ValtaRa",
                        ReadyLogMessage(oid, item, actualOid)()
                    )
                }
                AdListenerRegistry.logAllListeners()
            }
        }
    }


    /**
     * Like clicks, this bypasses scene handlers and only reaches registry listeners.
     */
    fun notifyRewardEarned(delegateOid: String?) {
        log { "notifyExpired: oid=$oid, delegateOid=$delegateOid" }
        val actualOid = AdListenerRegistry.effectiveOid(oid, delegateOid)
        AdListenerRegistry.listenersByOid[actualOid]
            ?.toList()
            ?.forEach { it.onAdRewardEarned(actualOid) }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(
                    "ValtaRa",
                    RewardLogMessage(oid, delegateOid, actualOid)()
                )
            }
            AdListenerRegistry.logAllListeners()
        }
    }


    /**
     * Null and empty delegate oids never map to a handler. Callers then fall back to all scene
     * handlers, or apply no veto in the draining methods.
     */
    private fun listenerFor(delegateOid: String?): AdStateHandler? {
        if (delegateOid.isNullOrEmpty()) return null
        val result = sceneListeners[delegateOid]
        if (result == null) {
            log { "no scene listener for $delegateOid in $oid" }
        }
        return result
    }

    /**
     * Unlike activity(), this replaces an activity that AdViewHelper.isActivityGone rejects with
     * AdScenes.topActivity. The result may therefore be a different activity from the one set.
     */
    fun getActivity(): Activity? {
        val activity = activityRef?.get()
        return if (AdViewHelper.isActivityGone(activity)) AdScenes.topActivity else activity
    }

    /**
     * Hook called by notifyErrorForAll before any registry listener runs, with the reporting
     * delegate only. The default does nothing.
     */
    open fun onErrorStart(state: AdSceneState) {
        //empty
    }

    /**
     * Hook called by notifyHidden before the listener fan-out, with the reporting delegate only.
     * The default does nothing.
     */
    open fun onImpressionStart(state: AdSceneState) {
        //empty
    }

    fun addPendingOid(oid: String?) {
        pendingOids.add(oid)
    }

    /**
     * Without a current ad this reports 406 and returns null. When both the ad and the caller name
     * a delegate, the ad's own wins: ad d1 and request d2 give d1, plus a warning under the debug
     * flag. Otherwise the requested value is used, even null while the ad has one.
     */
    private fun resolveAd(delegateOid: String?): AdResult? {
        val ad = getCurrentAd()
        if (ad == null) {
            notifyError(406, "no cache", delegateOid)
            return null
        }
        val origin = ad.delegateOid
        val resolved = if (origin != null && delegateOid != null) {
            if (origin != delegateOid) {
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", "delegate oid mismatch in $oid: ad=$origin, requested=$delegateOid")
                }
            }
            origin
        } else {
            delegateOid
        }
        return AdResult(ad, resolved)
    }


    /**
     * Walks AdSourceRegistry.sources in order and takes the first non-null adShower result from a
     * source whose name equals adUnit.source, wrapping it in AdRenderer. A matching source that
     * returns null does not stop the search. If none yields one, the method reports 409 under the
     * given delegate and returns null.
     */
    fun createShower(
        oid: String,
        adUnit: AdUnit,
        adUnitListener: AdLogger,
        delegateOid: String?
    ): AdRenderer? {
        val rq = AdSourceRequest(oid, adUnit, adUnitListener, delegateOid)
        val shower = AdSourceRegistry.sources.firstNotNullOfOrNull {
            if (it.name == rq.adUnit.source) {
                it.adShower(rq)
            } else null
        }?.let { AdRenderer(it) }
        if (shower == null) {
            notifyError(
                409,
                "source: ${adUnit.source}, AdShower not available",
                delegateOid
            )
        }
        return shower
    }

    fun getFullscreenAd(oid: String?): EmbeddedAd? {
        // A missing ad was already reported as 406 inside resolveAd, so it only returns here.
        val ad = resolveAd(oid)?.ad ?: return null
        if (ad is EmbeddedAd) return ad
        // Anything other than an EmbeddedAd is reported with 408, and isPending() picks which
        // message text is sent.
        val msg = if (this@AdPlacement.isPending()) {
            "fullscreen ads cannot be shown in a viewGroup"
        } else {
            "non-fullscreen ads should be wrapped in EmbeddedAd"
        }
        notifyError(408, msg, oid)
        return null
    }

    /**
     * Returns the ad only when it is a FullscreenAd2. Any other type is reported with 407 under
     * the requested delegate.
     */
    fun getNonFullscreenAd(oid: String?): FullscreenAd2? {
        val ad = resolveAd(oid)?.ad ?: return null
        if (ad is FullscreenAd2) return ad
        notifyError(
            407,
            "non-fullscreen ads cannot be shown as fullscreen",
            oid
        )
        return null
    }

    override fun getAds() = emptyList<AdInstance>()
    override fun setAds(ads: List<AdInstance>) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "setAds: oid=$oid, ads=$ads")
        }
    }

    override fun getType() = 0
    /**
     * True only when this placement is itself a WaterfallAd instance.
     */
    override fun isReady() = this is WaterfallAd
    override fun isShowing() = false
    override fun setEventListener(state: AdUnitState) {
        log { "setEventListener: oid=$oid, state=$state" }
    }

    /**
     * Only registers the handler under sceneOid; nothing here starts a load.
     */
    override fun loadAd(
        sceneOid: String,
        listener: AdStateHandler
    ) {
        sceneListeners[sceneOid] = listener
    }

    companion object {
        /**
         * ad must be non-null whenever config carries a non-empty parentOid, because it is
         * dereferenced with !! in that case. A null or empty parentOid leaves the ad untouched.
         */
        fun applyDelegate(ad: AdInstance?, config: ShowParams?) {
            if (config != null && config.parentOid.isNotEmpty()) ad!!.delegate(config.parentOid)
        }

        /**
         * Works on LoadParams.copyOf(config). A non-empty delegate always replaces the parent oid,
         * while a null or empty one replaces it only when it is already null or empty. Example:
         * parent p with delegate "" keeps p, parent p with delegate d gives d, and parent "" with
         * delegate null gives null.
         */
        fun fillParentOid(config: LoadParams?, delegate: String?): LoadParams {
            val result = LoadParams.copyOf(config)
            if (result.parentOid.isNullOrEmpty()) {
                result.parentOid = delegate
            } else {
                if (!delegate.isNullOrEmpty() && result.parentOid != delegate) {
                    result.parentOid = delegate
                }
            }
            return result
        }

        /**
         * Mutates and returns the given config. A new LoadParams is created only when config is
         * null.
         */
        fun overwriteParentOid(config: LoadParams?, parentOid: String): LoadParams {
            return config?.apply {
                this.parentOid = parentOid
            } ?: LoadParams().also { it.parentOid = parentOid }
        }

        fun assignParentOid(parentOid: String, config: ShowParams?): ShowParams {
            // Mutates the given config in place; ShowParams.create() supplies one only when
            // config is null.
            return config?.apply {
                this.parentOid = parentOid
            } ?: ShowParams.create().also { it.parentOid = parentOid }
        }

    }
}
