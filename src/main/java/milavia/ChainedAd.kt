/*
 * Presents a list of other placement oids as one placement: show, renderInto and createAdView try
 * the chain entries in order through AdScenes and use the first that starts or returns an ad.
 * registerListeners hooks this object into each chain scene once, and the scenes then call the
 * AdStateHandler methods back. Those callbacks use one-shot flags so that the first call of each
 * kind returns false and later ones return true. show resets the load, scene-loaded and next
 * flags, while renderInto and createAdView reset the show flag and any pending banner. When
 * renderInto finds no ready banner it weakly records the container and starts a load. For chains
 * without autoShow, shouldSkipState later hands the result to that container through
 * dispatchLoaded.
 */
package milavia

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import com.kk.valtara.tradplus.ad.banner.BannerChainTask
import com.kk.valtara.tradplus.ad.banner.BannerChainStartLogger
import com.kk.valtara.tradplus.ad.banner.BannerOidMessage
import com.kk.valtara.tradplus.ad.banner.BannerSceneLogger
import com.moloco.sdk.internal.publisher.ShowPendingLogMessage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DisplayOrAutoLoadLogMessage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ExpandOrDispatchLogMessage
import com.unity3d.ads.core.data.datasource.g_2
import com.unity3d.services.core.di.ShowDelegatingLogMessage
import com.unity3d.services.core.di.f0_2
import ad.listener.AdListenerRegistry
import registry.RegistryLogMessage
import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import ad.telemetry.OidLogMessage
import ad.telemetry.AdAnalytics
import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.scene.AdScenes
import ads.model.FullscreenAd2
import ads.model.AdInstance
import ads.model.EmbeddedAd
import taltatec.AdStateHandler
import ads.request.LoadParams
import ads.show.ShowParams
import app.valtara.ValtaRaSdk
import statelog.StateLogMessage

class ChainedAd(
    oid: String,
    val oidChain: ArrayList<String>,
    val autoShow: Boolean,
) : AdPlacement(oid), AdStateHandler {

    /**
     * Last non-null LoadParams given to show; reused to build load params in shouldIgnore,
     * renderInto and createAdView.
     */
    var config: LoadParams? = null

    /**
     * Set once and never cleared, so chain scenes are registered with this object at most once per
     * instance.
     */
    var listenersRegistered = false
    /**
     * One-shot guards: each stays false until its callback first fires, letting that first call
     * return false and later calls return true.
     */
    var loadDispatched = false
    var sceneLoadedDispatched = false
    var nextDispatched = false
    var showDispatched = false

    /**
     * Pending banner show: set by renderInto when no banner was ready, then consumed and cleared
     * by shouldSkipState. The container is held weakly so a pending show does not keep the view
     * alive.
     */
    var showPending = false
    var showParams: ShowParams? = null
    var bannerRef: WeakReference<FrameLayout>? = null

    fun registerListeners() {
        if (listenersRegistered) return
        listenersRegistered = true
        // Chain oids with no scene are skipped without a log line.
        for (s1 in oidChain) {
            val scene = AdScenes.findAdScene(s1, false) ?: continue
            scene.loadAd(oid, this)
        }
    }

    override fun canHandleBack(state: AdSceneState): Boolean {
        val message = BannerSceneLogger(2, this, state)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", message() as String)
        }
        // The first call since show() returns false; later calls return true until show resets the
        // flag.
        if (!loadDispatched) {
            loadDispatched = true
            return false
        }
        return true
    }

    override fun shouldSkipState(state: AdSceneState): Boolean {
        // Held in a Ref so the log message reads the final value: false on the first scene load
        // since show(), true afterwards.
        val intercept = Ref.BooleanRef()
        intercept.element = true
        if (!sceneLoadedDispatched) {
            sceneLoadedDispatched = true
            intercept.element = false
        }
        // Only chains created without autoShow deliver the pending banner here.
        val needAutoShow = showPending && !autoShow
        val message = SceneLoadedMessage(this, state, needAutoShow, intercept)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", message())
        }
        if (needAutoShow) {
            val layout = bannerRef?.get()
            val str2 = oid
            // If the container has been collected, the pending show is dropped after the warning.
            if (layout == null) {
                val missingMessage = MilaViaOidMessage(str2, 0)
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", missingMessage())
                }
            } else {
                val params = showParams
                if (layout.isAttachedToWindow) {
                    dispatchLoaded(layout, str2, params)
                } else {
                    val waitMessage = BannerOidMessage(str2, 3)
                    if (DebugFlags.enabled) {
                        Log.w("ValtaRa", waitMessage())
                    }
                    // dispatch once the container is attached
                    layout.addOnAttachStateChangeListener(AttachListener(this, layout, str2, params))
                }
            }
            // Cleared in every needAutoShow case, including a collected container, so a pending
            // show is attempted at most once.
            showPending = false
            bannerRef = null
        }
        return intercept.element
    }

    override fun getAdStyle(): AdStyle? {
        // Returns the first non-null style in chain order; entries without a scene are skipped.
        for (s1 in oidChain) {
            val style = AdScenes.findAdScene(s1, false)?.getAdStyle()
            if (style != null) {
                return style
            }
        }
        return null
    }

    override fun getCurrentAd(): AdInstance? {
        for (s1 in oidChain) {
            // The first chain entry that has an adapter wins; delegate(oid) is called on it before
            // it is returned.
            val ad = AdScenes.getAdAdapter(s1)
            if (ad != null) {
                ad.delegate(oid)
                return ad
            }
        }
        return null
    }

    override fun getType(): Int {
        return 9
    }

    fun dispatchLoaded(bannerView: FrameLayout, s: String, params: ShowParams?) {
        val str = "ValtaRa"
        // When the placement's activity is gone nothing is loaded, whether or not debug logging is
        // on, because the else branch is skipped either way.
        if (AdViewHelper.isActivityGone(activityRef?.get())) {
            val goneMessage = OidLogMessage(s, 1)
            if (DebugFlags.enabled) {
                Log.w(str, goneMessage() as String)
                return
            }
        } else {
            val loadMessage = ExpandOrDispatchLogMessage(s, 3)
            if (DebugFlags.enabled) {
                Log.i(str, loadMessage())
            }
            val view = AdScenes.loadBanner(bannerView, s, params)
            // Every listener registered under oid s receives the result of loadBanner, which can
            // be null.
            val listeners = AdListenerRegistry.listenersByOid[s]
            if (listeners != null) {
                for (listener in listeners) {
                    listener.onAdInfoUpdated(view)
                }
            }
            // logAllListeners runs whenever the tag is loggable at DEBUG, even with DebugFlags
            // off; only the registry message depends on DebugFlags.
            if (Log.isLoggable(str, Log.DEBUG)) {
                val registryMessage = RegistryLogMessage(s, view, s)
                if (DebugFlags.enabled) {
                    Log.d(str, registryMessage())
                }
                AdListenerRegistry.logAllListeners()
            }
        }
    }

    override fun hasCache(): Boolean {
        // True as soon as any chain entry has a cache.
        for (s1 in oidChain) {
            if (ValtaRaSdk.hasCache(s1)) {
                return true
            }
        }
        return false
    }

    override fun isLoading(): Boolean {
        // For chain [a, b] with a cached and idle and b loading, this gives false; with nothing
        // cached the same state gives true.
        val chain = oidChain
        // with a cache, the chain only counts as loading when every entry is loading
        return if (hasCache()) {
            chain.all { ValtaRaSdk.isLoading(it) }
        } else {
            chain.any { ValtaRaSdk.isLoading(it) }
        }
    }

    override fun shouldIgnore(state: AdSceneState): Boolean {
        val activity = getActivity()
        // Falls back to the entry after the failing one: for chain [a, b, c], a state for b tries
        // c. A state for c, the last entry, or for an oid outside the chain gets no fallback.
        val nextIdx = oidChain.indexOf(state.oid)
        if (activity != null && nextIdx >= 0 && nextIdx < oidChain.size - 1) {
            val nextId = oidChain[nextIdx + 1]
            val ad = AdPlacement.fillParentOid(config, oid)
            val message = BannerChainTask(1, this, nextId)
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", message() as String)
            }
            // A successful fallback returns true without touching nextDispatched.
            if (AdScenes.showAd(activity, nextId, ad)) {
                return true
            }
        }
        // Without a fallback, the first such call since show returns false and later ones return
        // true.
        if (!nextDispatched) {
            nextDispatched = true
            return false
        }
        return true
    }

    override fun shouldRetry(state: AdSceneState): Boolean {
        val message = StateLogMessage(1, this, state)
        if (DebugFlags.enabled) Log.d("ValtaRa", message())

        // The first call after renderInto or createAdView returns false and later ones true; show
        // does not reset this flag.
        if (showDispatched) return true
        showDispatched = true
        return false
    }

    override fun isPending(): Boolean {
        return autoShow
    }

    /**
     * Resets the three scene-callback guards but not showDispatched. A null h keeps the previous
     * config.
     */
    override fun show(activity: Activity, h: LoadParams?, z: Boolean): Boolean {
        loadDispatched = false
        sceneLoadedDispatched = false
        nextDispatched = false
        registerListeners()
        if (h != null) {
            config = h
        }
        val message = ShowDelegatingLogMessage(1, this, h)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", message())
        }
        var started = false
        // Each entry gets params with this chain's oid filled in as parent, and the loop stops at
        // the first entry that starts showing.
        for (nextId in oidChain) {
            if (AdScenes.showAd(activity, nextId, AdPlacement.fillParentOid(h, oid))) {
                started = true
                break
            }
        }
        // The activity is recorded only when some entry has started.
        if (started) {
            setActivity(activity)
        }
        return started
    }

    override fun renderInto(viewGroup: FrameLayout, activity: Activity?, params: ShowParams?): EmbeddedAd? {
        showDispatched = false
        registerListeners()
        showPending = false
        bannerRef = null
        val message = ChainMessage(this, params, 0)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", message())
        }
        // Only the first non-empty oid is used for the banner; later chain entries are not tried
        // here.
        var v: String? = null
        for (id in oidChain) {
            if (id.length > 0) {
                v = id
                break
            }
        }
        if (v != null && v.isNotEmpty()) {
            val str = oid
            // These params carry this chain's oid as parent and are also kept for a later pending
            // show.
            val sceneParams = AdPlacement.assignParentOid(str, params)
            val adapter = AdScenes.loadBanner(viewGroup, v, sceneParams)
            // A null adapter means no banner was ready. If the activity is still alive, the
            // container is remembered and a load is started through show.
            if (adapter == null) {
                if (activity != null && !AdViewHelper.isActivityGone(activity)) {
                    if (!showPending) {
                        // remember the container so the loaded ad can be shown into it later
                        showPending = true
                        showParams = sceneParams
                        bannerRef = WeakReference(viewGroup)
                        AdAnalytics.logRealLoadArrived(str)
                        val loadParams = AdPlacement.overwriteParentOid(config, str)
                        val loadMessage = BannerChainStartLogger(1, this, loadParams)
                        if (DebugFlags.enabled) {
                            Log.d("ValtaRa", loadMessage() as String)
                        }
                        // Analytics record the arrival first, then a start or a block depending on
                        // whether show started any entry.
                        if (show(activity, loadParams, false)) {
                            AdAnalytics.logRealLoadStart(str)
                        } else {
                            AdAnalytics.logRealLoadBlock(str)
                        }
                    } else {
                        val pendingMessage = ShowPendingLogMessage(this, 4)
                        if (DebugFlags.enabled) {
                            Log.w("ValtaRa", pendingMessage())
                        }
                    }
                } else {
                    val goneMessage = f0_2(this, 8)
                    if (DebugFlags.enabled) {
                        Log.w("ValtaRa", goneMessage() as String)
                    }
                }
            }
            // Returned unchanged; null when a load was started instead.
            return adapter
        } else {

            // Reached when the chain holds no non-empty oid, so nothing is loaded.
            val emptyMessage = g_2(this, 4)
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", emptyMessage() as String)
            }
            return null
        }
    }

    override fun createAdView(activity: Activity, params: ShowParams?): FullscreenAd2? {
        // Clears any pending banner show, as renderInto does.
        showDispatched = false
        registerListeners()
        showPending = false
        bannerRef = null
        val message = MilaViaCreateMessage(this, params)
        val str2 = "ValtaRa"
        if (DebugFlags.enabled) {
            Log.d(str2, message())
        }
        val str = oid
        var nativeAd: FullscreenAd2? = null
        // Takes the first native ad that any chain entry supplies, in chain order.
        for (nextId in oidChain) {
            val ad = AdScenes.showNativeAd(activity, nextId, AdPlacement.assignParentOid(str, params))
            if (ad != null) {
                nativeAd = ad
                break
            }
        }
        // With none ready, a load is started through show, analytics record arrival then start or
        // block, and null is returned.
        if (nativeAd == null) {
            AdAnalytics.logRealLoadArrived(str)
            val loadParams = AdPlacement.overwriteParentOid(config, str)
            val loadMessage = DisplayOrAutoLoadLogMessage(4, this, loadParams)
            if (DebugFlags.enabled) {
                Log.d(str2, loadMessage())
            }
            if (show(activity, loadParams, false)) {
                AdAnalytics.logRealLoadStart(str)
            } else {
                AdAnalytics.logRealLoadBlock(str)
            }
        }
        return nativeAd
    }

}
