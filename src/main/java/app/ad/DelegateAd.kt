/*
 * Wraps a single AdSlot and exposes it as an AdPlacement under this placement's own oid. The
 * wrapper registers itself with the slot as soon as it is constructed. Queries such as cache,
 * loading, ready and showing state are forwarded to the slot unchanged. The three show paths pass
 * the caller's parameters through AdPlacement helpers that make this oid the parent, then
 * delegate. Entering or leaving a scene state while the slot is showing posts an EmptyLoadMessage
 * to the ad manager.
 */
package app.ad

import ad.scene.AdPlacement
import ad.scene.AdSceneState
import ad.scene.AdSlot
import ads.state.AdUnitState
import ads.appset.EmptyLoadMessage
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.LoadParams
import ads.show.ShowParams
import taltatec.AdStateHandler
import raltetor.RefreshUnavailableLogMessage
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.valtara.ValtaRaSdk
import com.kk.valtara.config.AdStyle
import com.kk.valtara.tradplus.ad.nativead.NativeAdLoadFunction
import tracking.RevenueReportTask

class DelegateAd(
    oid: String,
    @JvmField val delegate: AdSlot,
    val shareEnabled: Boolean
) : AdPlacement(oid), AdStateHandler {

    /**
     * Holds the most recent non-null LoadParams given to show; a null argument leaves the earlier
     * value in place.
     */
    var callback: LoadParams? = null

    init {
        // Registration runs during construction and passes this as the handler, so the slot holds
        // a reference to the wrapper from its creation on.
        delegate.loadAd(oid, this)
    }

    override fun getCurrentAd(): AdInstance? {
        // The returned instance is tagged with this placement's oid before it reaches the caller;
        // a null result passes through untouched.
        return delegate.getCurrentAd()?.also { it.delegate(oid) }
    }

    override fun getAdStyle(): AdStyle? {
        return delegate.getAdStyle()
    }

    override fun getAds(): List<AdInstance> {
        // Null entries from the slot are dropped, so callers get a new list holding only real
        // instances.
        return delegate.getAds().filterNotNull()
    }

    override fun getType(): Int {
        return 3
    }

    override fun hasCache(): Boolean {
        return delegate.hasCache()
    }

    override fun isLoading(): Boolean {
        return delegate.isLoading()
    }

    override fun isReady(): Boolean {
        return delegate.isReady()
    }

    override fun onStateEntered(sceneState: AdSceneState) {
        if (delegate.isShowing()) {
            // This runs only while the slot is showing, and the work is deferred onto the ad
            // manager rather than run inline.
            ValtaRaSdk.getAdManager().post { EmptyLoadMessage(this, 3).invoke() }
        }
    }

    override fun show(activity: Activity, loadParams: LoadParams?, fullNativeAd: Boolean): Boolean {
        // The message object is built on every call, but its text is produced only when DebugFlags
        // is enabled.
        val adManager = NativeAdLoadFunction(3, this, loadParams)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        if (loadParams != null) {
            callback = loadParams
        }
        // The caller's original loadParams is what gets stored in callback; only the forwarded
        // copy carries this oid as parent.
        return delegate.show(
            activity,
            AdPlacement.overwriteParentOid(
                loadParams,
                oid
            ),
            fullNativeAd
        )
    }

    override fun isShowing(): Boolean {
        return delegate.isShowing()
    }

    override fun setEventListener(adUnitState: AdUnitState) {
        delegate.setEventListener(adUnitState)
    }

    override fun isPending(): Boolean {
        // Reports the constructor flag, not any state of the slot.
        return shareEnabled
    }

    override fun renderInto(
        frameLayout: FrameLayout,
        activity: Activity?,
        showParams: ShowParams?
    ): EmbeddedAd? {
        val adManager = RefreshUnavailableLogMessage(this, 3)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        return delegate.renderInto(
            frameLayout,
            activity,
            AdPlacement.assignParentOid(oid, showParams)
        )
    }

    override fun onStateExited(sceneState: AdSceneState) {
        if (delegate.isShowing()) {
            // Exiting a state triggers exactly the same deferred post as entering one.
            ValtaRaSdk.getAdManager().post { EmptyLoadMessage(this, 3).invoke() }
        }
    }

    override fun createAdView(activity: Activity, showParams: ShowParams?): FullscreenAd2? {
        val adManager = RevenueReportTask(this, 2)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
        // The activity is recorded before delegating, so it is kept even when the slot returns
        // null.
        setActivity(activity)
        return delegate.createAdView(
            activity,
            AdPlacement.assignParentOid(oid, showParams)
        )
    }
}
