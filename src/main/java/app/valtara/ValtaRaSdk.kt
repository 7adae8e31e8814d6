package app.valtara

import ad.listener.AdListenerRegistry
import ad.scene.AdScenes
import ad.telemetry.AdAnalytics
import ad.source.AdSourceRegistry
import taltatec.AdEventListener
import taltatec.AdLifecycleLogger
import valtara.ui.DebugFlags
import ads.request.LoadParams
import ai.art.AlleDorAction
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import base.compat.BaseCompatActivity
import java.util.concurrent.atomic.AtomicBoolean

object ValtaRaSdk {

    var statusCode: Int = 0
    var statusMessage: String = ""
    var ready: Boolean = false

    init {
        AtomicBoolean(false)
        AtomicBoolean(false)
    }

    val systemResources: Resources = Resources.getSystem()

    /** Resources that ad sizes (density) are computed from. */
    val resources: Resources
        get() = systemResources

    /** Debug switch of the SDK; follows [DebugFlags.enabled]. */
    val DEBUG: Boolean
        get() = DebugFlags.enabled

    /**
     * Parameters added to every ad event; [GlobalParams.parentPlacement] names the placement that
     * asked for the ad.
     */
    data class GlobalParams(
        val params: Map<String, String> = emptyMap(),
        val parentPlacement: String = "",
    )

    /** A snapshot of the analytics' global event parameters. */
    val globalParams: GlobalParams
        get() = GlobalParams(HashMap(AdAnalytics.globalParams))

    /**
     * Read once when the object initialises, so these values do not follow later rotation or
     * display changes.
     */
    val screenWidth = systemResources.displayMetrics.widthPixels
    val screenHeight = systemResources.displayMetrics.heightPixels
    /**
     * Main-thread handler on which ad work (retries, refreshes, timeouts) is posted; made on first
     * use.
     */
    val adManagerLazy = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun reportFailure(
        code: Int,
        listener: AdEventListener?,
        oid: String,
        errorMsg: String,
    ) {
        AdListenerRegistry.notifyLoadFailed(code, listener, oid, errorMsg)
    }

    @JvmStatic
    fun getAdManager(): Handler = adManagerLazy.value

    @JvmStatic
    fun mainHandler(): Handler = getAdManager()

    /** True when the scene of [oid] holds a loaded ad that can be shown right away. */
    @JvmStatic
    fun isReady(oid: String): Boolean = AdScenes.getAdScene(oid)?.hasCache() ?: false

    @JvmStatic
    fun hasCache(oid: String): Boolean = AdScenes.getAdScene(oid)?.hasCache() ?: false

    @JvmStatic
    fun isLoading(oid: String): Boolean = AdScenes.getAdScene(oid)?.isLoading() ?: false

    @JvmStatic
    fun showAd(
        activity: Activity,
        oid: String,
        params: LoadParams?,
        action: AdEventListener?,
    ): Boolean {
        return AdScenes.loadAd(activity, oid, params, action)
    }

    @JvmStatic
    fun bindActivity(activity: BaseCompatActivity<*>) {
        // The top activity and context are set before sources are notified, so lifecycle callbacks
        // see the new activity.
        AdScenes.topActivity = activity
        AdScenes.initContext(activity)
        for (adSource in AdSourceRegistry.sources) {
            if (adSource is AdLifecycleLogger) {
                adSource.onActivityCreated(activity)
            }
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: BaseCompatActivity<*>) {
        // Stores the given activity as top activity and forwards onActivityResumed.
        AdScenes.topActivity = activity
        AdScenes.initContext(activity)
        for (adSource in AdSourceRegistry.sources) {
            if (adSource is AdLifecycleLogger) {
                adSource.onActivityResumed(activity)
            }
        }
    }

    @JvmStatic
    fun postToMain(runnable: Runnable) {
        getAdManager().post(runnable)
    }

    @JvmStatic
    suspend fun loadAdSuspend(
        context: Context,
        value: String,
        code: Int?,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        AdScenes.setAdConfig(context, value, code, callback)
    }

    @JvmStatic
    fun setDebugStatus(code: Int?, message: String?) {
        // A null code throws NullPointerException before statusMessage is touched.
        statusCode = code!!
        // A null message is stored as an empty string.
        statusMessage = message ?: ""
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", AlleDorAction(2).invoke() as String)
        }
    }
}
