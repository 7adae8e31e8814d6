/*
 * Extends the base unit for ads drawn into a FrameLayout and keeps the last shown embedded ad in
 * loadedAd. Loads go through two presets that build LoadParams. getLoadedAd checks the disable
 * hook and the adapter type before returning an ad. showAdInternal decides whether a container's
 * current content may be replaced before it calls AdScenes.showBanner, using findAdSceneStyle to
 * feed the container checks. Subclasses supply the disable, show-block and load-type hooks.
 */
package valtara.unit

import taltatec.AdContainerHost
import taltatec.AdEventListener
import app.valtara.ValtaRaSdk
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.kk.valtara.config.AdStyle
import com.kk.valtara.ext.view.AdContainerView
import com.kk.valtara.tradplus.ad.rewarded.RewardRefillCallback
import com.kk.valtara.tradplus.ad.rewarded.RewardShimmerCallback
import com.kk.valtara.tradplus.ad.rewarded.RewardShowCallback
import valtara.ui.DebugFlags
import ads.model.EmbeddedAd
import ads.request.LoadParams
import ad.scene.AdScenes
import ads.show.ShowParams
import ad.telemetry.AdAnalytics

abstract class ViewAdUnit(oid: String) : BaseAdUnit(oid) {

    abstract fun isAdDisabled(): Boolean

    abstract fun isShowBlocked(viewGroup: FrameLayout): Boolean

    abstract fun resolveLoadType(activity: Activity): Int

    /**
     * Last ad returned by showBanner or set through setLoadedAd. showAdInternal returns it
     * whenever it declines to replace a container's content.
     */
    @JvmField
    var loadedAd: EmbeddedAd? = null


    /**
     * Returns null for an empty oid, an empty scene map, an unknown scene or a pending scene. Each
     * of these cases logs a warning only while DebugFlags is on.
     */
    fun findAdSceneStyle(): AdStyle? {
        if (oid.isEmpty()) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "findAdSceneStyle: oid is empty")
            }
            return null
        }
        val adScenes = AdScenes.sceneMap
        if (adScenes.isEmpty()) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "findAdSceneStyle: adScenes is empty, please set adConfig first")
            }
            return null
        }
        val scene = AdScenes.findAdScene(oid, true)
        return when {
            scene == null -> null
            scene.isPending() -> {
                val message = { "findAdSceneStyle: scene $oid is pending, no style yet" }
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", message())
                }
                null
            }
            else -> scene.getAdStyle()
        }
    }

    fun loadAdForActivity(activity: FragmentActivity) {
        // run changes the new params in place and returns the same object, with expandable set and
        // an adaptive width margin of zero.
        loadAd(activity, LoadParams().run { expandable = true; adaptiveBannerWidthMargin = 0; this }, null)
    }

    fun loadAdWithType(activity: Activity) {
        // The subclass picks the load type for each activity, and ofBannerMargin turns it into
        // params.
        loadAd(activity, LoadParams.ofBannerMargin(resolveLoadType(activity)), null)
    }

    fun getLoadedAd(): EmbeddedAd? {
        AdAnalytics.logShowArrival(oid)
        if (isAdDisabled()) { AdAnalytics.logShowBlockLazy(oid); return null }
        val adapter = AdScenes.getAdAdapter(oid)
        // Only an adapter that is an EmbeddedAd is returned. Any other adapter type is treated as
        // missing.
        val embeddedAd: EmbeddedAd? = when {
            adapter == null -> null
            adapter is EmbeddedAd -> adapter
            else -> {
                val message = { "getLoadedAd: the ad of $oid is no embedded ad" }
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", message())
                }
                null
            }
        }
        if (embeddedAd == null) {
            // A missing adapter and a wrong adapter type both end here with block code 4.
            AdAnalytics.logShowBlock(4, oid, oid, null)
            return null
        }
        return embeddedAd
    }

    fun setLoadedAd(ad: EmbeddedAd?) {
        // Only the first non-null ad is kept. Later calls are ignored while loadedAd is set,
        // although showAdInternal overwrites it on every real show.
        if (ad != null && loadedAd == null) {
            loadedAd = ad
            val message = RewardRefillCallback(2, this, ad)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", message.invoke() as String)
            }
        }
    }

    fun showAd(viewGroup: FrameLayout, activity: FragmentActivity?): EmbeddedAd? =
        showAdInternal(viewGroup, activity, null, null)

    fun showAdInContainer(viewGroup: AdContainerView, activity: Activity?, showParams: ShowParams?): EmbeddedAd? =
        showAdInternal(viewGroup, activity, showParams, null)

    open fun showAdInternal(viewGroup: FrameLayout, activity: Activity?, showParams: ShowParams?, listener: AdEventListener?): EmbeddedAd? {
        AdAnalytics.logShowArrival(oid)
        // A blocked show hides the container and reports code 23, the same code a blocked load
        // uses.
        if (isShowBlocked(viewGroup)) {
            viewGroup.visibility = View.GONE
            AdAnalytics.logShowBlockLazy(oid)
            ValtaRaSdk.reportFailure(23, listener, oid, "show intercepted by business")
            return null
        }

        // Unless forced by the show params, an occupied or unsuitable container keeps the previous ad.
        if (showParams == null || !showParams.enabled) {
            var shouldShow = true
            when (viewGroup) {
                is AdContainerHost -> {
                    if (viewGroup.hasEmbeddedContent()) {
                        val message = { "showAd: $oid container already holds an embedded ad, keep it" }
                        if (DebugFlags.enabled) {
                            Log.w("ValtaRa", message())
                        }
                        shouldShow = false
                    } else {
                        val adStyle = findAdSceneStyle()
                        if (!viewGroup.canShow(adStyle)) {
                            val message = RewardShowCallback(1, this, adStyle)
                            if (DebugFlags.enabled) {
                                Log.w("ValtaRa", message.invoke() as String)
                            }
                            shouldShow = false
                        } else {
                            // Shimmer loading starts only when an activity was passed or a load is
                            // in progress, a style exists, shimmer is enabled and the ad is not
                            // ready yet. It does not stop the show that follows.
                            val ready = activity != null || ValtaRaSdk.isLoading(oid)
                            if (ready && adStyle != null) {
                                val shimmer = adStyle.shimmer
                                if (shimmer?.isShimmerEnabled == true && !isReady()) {
                                    val message = RewardShimmerCallback(1, this, adStyle)
                                    if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                                        Log.d("ValtaRa", message.invoke() as String)
                                    }
                                    viewGroup.loadAd(oid, adStyle)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // A plain FrameLayout counts as occupied as soon as it has any child view.
                    if (viewGroup.childCount != 0) {
                        val message = { "showAd: $oid container already has a child, keep it" }
                        if (DebugFlags.enabled) {
                            Log.w("ValtaRa", message())
                        }
                        shouldShow = false
                    }
                }
            }
            // Declining returns the earlier ad, which may be null, and leaves visibility
            // unchanged.
            if (!shouldShow) return loadedAd
        }

        // Control reaches this point only with forced params or a free, suitable container. The
        // container is made visible before showBanner, and showBanner's result replaces loadedAd
        // even when it is null.
        viewGroup.visibility = View.VISIBLE
        loadedAd = AdScenes.showBanner(viewGroup, oid, activity, showParams, listener)
        return loadedAd
    }
}
