/*
 * Runs a waterfall over an ordered list of source oids. Each lookup or show walks that list from
 * the front and takes the first source that succeeds. On its first show or render, the placement
 * registers itself as a listener on every source scene. Three one-shot flags make the first scene
 * callback in a cycle return false and later ones return true. show resets all three flags, while
 * renderInto and createAdView reset only ended. When a source reports a scene state, shouldIgnore
 * falls through to the next oid, using the activity and LoadParams remembered from the last show.
 */
package app.ad

import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.scene.AdScenes
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.LoadParams
import ads.show.ShowParams
import taltatec.AdStateHandler
import raltetor.RealTimeLoadLogMessage
import raltetor.RewardEarnedLogMessage
import raltetor.SceneLogMessage
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.valtara.ValtaRaSdk
import com.kk.valtara.config.AdStyle
import com.kk.valtara.tradplus.ad.nativead.NativeAdLambda
import com.kk.valtara.tradplus.ad.nativead.NativeAdLoaderSceneFunction
import com.kk.valtara.tradplus.ad.nativead.NativeAdLoaderShowFunction
import com.kk.valtara.tradplus.ad.nativead.NativeAdLoaderViewerFunction
import com.unity3d.ads.core.domain.StrongShareSupplier

class MultiSourceAd(
    oid: String,
    @JvmField val oids: ArrayList<String>,
    val shareEnabled: Boolean
) : AdPlacement(
    oid
), AdStateHandler {

    /**
     * Guards loadSharedOids so registration happens once per instance; nothing ever resets it.
     */
    var oidsShared = false
    /**
     * Last non-null LoadParams from show, reused by shouldIgnore when it falls through to the next
     * source.
     */
    var callback: LoadParams? = null
    /**
     * Together with retryState and ended, this is a one-shot flag: false right after show resets
     * it, then true after the first matching callback.
     */
    var startedState = false
    var retryState = false
    var ended = false

    override fun canHandleBack(sceneState: AdSceneState): Boolean {
        val adManager = SceneLogMessage(4, this, sceneState)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        // The first call after show returns false and arms the flag; every later call returns true
        // until the next show.
        return if (startedState) {
            true
        } else {
            startedState = true
            false
        }
    }

    // Registers this scene as a listener on every shared source, only once.
    fun loadSharedOids() {
        if (!oidsShared) {
            oidsShared = true
            for (current in oids) {
                // Oids with no scene are skipped silently.
                AdScenes.findAdScene(current, false)?.loadAd(oid, this)
            }
        }
    }

    override fun getCurrentAd(): AdInstance? {
        var adInstance: AdInstance? = null
        val iterator = oids.iterator()
        // Returns the first non-null adapter in list order. For example, with oids [a, b] where a
        // has none, b's instance is returned.
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            adInstance = AdScenes.getAdAdapter(iterator.next())
            if (adInstance != null) {
                break
            }
        }
        adInstance?.delegate(oid)
        return adInstance
    }

    override fun getAdStyle(): AdStyle? {
        var adStyle: AdStyle? = null
        val iterator = oids.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val adScene = AdScenes.findAdScene(iterator.next(), false)
            if (adScene != null) {
                adStyle = adScene.getAdStyle()
                if (adStyle != null) {
                    break
                }
            }
            // The reset keeps the result null when no scene yields a style, so a loop that runs
            // out returns null.
            adStyle = null
        }
        return adStyle
    }

    override fun getAds(): List<AdInstance> {
        val arrayList = ArrayList<AdInstance>()
        for (current in oids) {
            val adScene = AdScenes.getAdScene(current)
            // Missing scenes contribute nothing, and results are concatenated in oid order with
            // any duplicates kept.
            val ads = adScene?.getAds()?.filterNotNull() ?: emptyList<AdInstance>()
            if (ads.isNotEmpty()) {
                arrayList.addAll(ads)
            }
        }
        return arrayList
    }

    override fun getType(): Int {
        return 4
    }

    override fun hasCache(): Boolean {
        // Returns false for an empty list, and true as soon as any one source has a cache.
        if (oids.isNotEmpty()) {
            for (oid in oids) {
                if (ValtaRaSdk.hasCache(oid)) {
                    return true
                }
            }
        }
        return false
    }

    override fun shouldSkipState(sceneState: AdSceneState): Boolean {
        val adManager = NativeAdLoaderSceneFunction(2, this, sceneState)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        // Same one-shot pattern as canHandleBack, but on its own flag.
        return if (retryState) {
            true
        } else {
            retryState = true
            false
        }
    }

    // With a cache, loading only while every source is loading; without one, while any source is.
    override fun isLoading(): Boolean {
        return if (hasCache()) {
            if (oids.isEmpty()) {
                true
            } else {
                // For example, with a cache and oids [a, b] where only a is loading, this returns
                // false. Without a cache, the same state returns true.
                for (oid in oids) {
                    if (!ValtaRaSdk.isLoading(oid)) {
                        return false
                    }
                }
                true
            }
        } else if (oids.isEmpty()) {
            false
        } else {
            for (oid in oids) {
                if (ValtaRaSdk.isLoading(oid)) {
                    return true
                }
            }
            false
        }
    }

    override fun shouldRetry(sceneState: AdSceneState): Boolean {
        val adManager = RewardEarnedLogMessage(2, this, sceneState)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        // Same one-shot pattern, on the flag that renderInto and createAdView also reset.
        return if (ended) {
            true
        } else {
            ended = true
            false
        }
    }

    override fun shouldIgnore(sceneState: AdSceneState): Boolean {
        val adManager = NativeAdLambda(2, this, sceneState)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        val activity = getActivity()
        // indexOf is -1 for an unknown oid, and the range stops before the last index, so only a
        // source with a successor triggers a fallback. For example, with oids [a, b, c], a state
        // for b shows c, while a state for c returns false.
        val indexOf = oids.indexOf(sceneState.oid)
        return if (activity != null && indexOf in 0 until oids.size - 1) {
            // The stored callback is used, so the fallback carries the parameters of the last show
            // that supplied them.
            val assignParentOidToLoad = AdPlacement.overwriteParentOid(
                callback,
                oid
            )
            val str = oids[indexOf + 1]
            val adManager2 = NativeAdLoaderViewerFunction(2, this, str)
            if (DebugFlags.enabled) {
                Log.d("ValtaRa", adManager2.invoke() as String)
            }
            ValtaRaSdk.showAd(activity, str, assignParentOidToLoad, null)
        } else {
            false
        }
    }

    override fun show(
        activity: Activity,
        loadParams: LoadParams?,
        fullNativeAd: Boolean
    ): Boolean {
        // Clearing all three flags starts a fresh cycle, so each scene callback again answers
        // false once.
        startedState = false
        retryState = false
        var showing = false
        ended = false
        // Registration must precede the first showAd so this placement receives the sources' scene
        // callbacks.
        loadSharedOids()
        if (loadParams != null) {
            callback = loadParams
        }
        val adManager = RealTimeLoadLogMessage(
            2,
            this,
            loadParams
        )
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        if (oids.isNotEmpty()) {
            for (oid in oids) {
                // Sources are tried in order, and the first one whose showAd returns true ends the
                // loop; later sources are not attempted.
                if (ValtaRaSdk.showAd(
                        activity,
                        oid,
                        AdPlacement.overwriteParentOid(
                            loadParams,
                            this.oid
                        ),
                        null
                    )
                ) {
                    showing = true
                    break
                }
            }
        }
        if (showing) {
            // The activity is recorded only on success, and shouldIgnore needs it to show a
            // fallback source.
            setActivity(activity)
        }
        return showing
    }

    override fun isPending(): Boolean {
        return shareEnabled
    }

    override fun renderInto(
        frameLayout: FrameLayout,
        activity: Activity?,
        showParams: ShowParams?
    ): EmbeddedAd? {
        var embeddedAd: EmbeddedAd?
        ended = false
        loadSharedOids()
        // The parent oid is assigned once, and the same ShowParams go to every source tried.
        val assignParentOid2 = AdPlacement.assignParentOid(oid, showParams)
        val adManager = StrongShareSupplier(3, this, assignParentOid2)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        val iterator = oids.iterator()
        while (true) {
            if (iterator.hasNext()) {
                // The first source that yields a banner wins; if every source returns null, the
                // result is null.
                embeddedAd = AdScenes.showBanner(frameLayout, iterator.next(), null, assignParentOid2, null)
                if (embeddedAd != null) {
                    break
                }
            } else {
                embeddedAd = null
                break
            }
        }
        return embeddedAd
    }

    override fun createAdView(activity: Activity, assignParentOid: ShowParams?): FullscreenAd2? {
        var fullscreenAd2: FullscreenAd2?
        ended = false
        // Registration happens here too, so a placement that is only rendered still listens to its
        // sources.
        loadSharedOids()
        val assignParentOid2 = AdPlacement.assignParentOid(oid, assignParentOid)
        val adManager = NativeAdLoaderShowFunction(2, this, assignParentOid2)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        val iterator = oids.iterator()
        while (true) {
            if (iterator.hasNext()) {
                // The first non-null native ad in list order is returned, or null when every
                // source fails.
                fullscreenAd2 = AdScenes.showNativeAd(activity, iterator.next(), assignParentOid2)
                if (fullscreenAd2 != null) {
                    break
                }
            } else {
                fullscreenAd2 = null
                break
            }
        }
        return fullscreenAd2
    }
}
