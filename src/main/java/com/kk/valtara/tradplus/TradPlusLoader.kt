/*
 * Adapts TradPlus loading to BaseAdLoader. requestAd rejects the request if the SDK is not
 * initialized or the unit is showing, turns off SDK auto-loading for the unit, and then calls the
 * subclass's loadAd. Outcomes can come from loadFailedListener, allAdLoadListener, an exception
 * thrown during the request, or a main-looper timeout after onAdIsLoading, and all of them end in
 * onAdUnitLoaded or onAdUnitFailedToLoad. Both of those overrides share the loadCompleted flag, so
 * only the first outcome reaches the base class and cancels the pending timeout.
 * lastLayerLoadError carries the latest layer failure into the all-failed report.
 */
package com.kk.valtara.tradplus

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.Keep
import valtara.ui.DebugFlags
import ads.request.AdUnitRequest
import ads.request.BaseAdLoader
import ads.request.LoadParams
import ads.model.AdInstance
import taltatec.AdLogger
import com.kk.valtara.tradplus.ext.getDetail
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener
import com.tradplus.ads.open.LoadFailedListener
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** 广告单元载入器与获取事件监听器一体化 */
@Keep
abstract class TradPlusLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : BaseAdLoader(request, adUnitListener) {

    val adUnitId: String = adUnit.value

    /** 场景ID */
    val scenarioId: String = adUnit.scenarioId

    /** 加载完成状态 */
    private val loadCompleted = AtomicBoolean(false)

    /**
     * The handler is bound to the main looper, so the timeout runnable always runs on the main
     * thread, whichever thread calls handleAdIsLoading.
     */
    private val loadingWaitHandler = Handler(Looper.getMainLooper())
    private val loadingWaitTimeout = Runnable {
        // Fails the load when no final callback follows onAdIsLoading in time.
        onLoadingWaitTimedOut()
    }
    /**
     * Each oneLayerLoadFailed call overwrites this value and nothing here clears it, so
     * onAdAllLoaded(false) reports the error of the most recent failed layer.
     */
    private var lastLayerLoadError: TPAdError? = null

    //加载广告报错回调
    val loadFailedListener = LoadFailedListener { error, _ ->
        val errorCode = error?.errorCode ?: 200
        // A null error still fails the load, with code 200 and this fixed detail, so a completion
        // is always reported.
        val detail = error?.getDetail() ?: "TradPlus failed before loading ad sources"
        if (DebugFlags.enabled) {
            Log.e("ValtaRa", "$oid, TradPlusLoader onLoadFailed: $detail")
        }
        onAdUnitFailedToLoad(errorCode, detail)
    }


    //广告加载流程回调
    @Suppress("OVERRIDE_DEPRECATION")
    val allAdLoadListener = object : LoadAdEveryLayerListener {
        override fun onAdAllLoaded(isSuccess: Boolean) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader onAdAllLoaded: isSuccess=$isSuccess")
            }
            // A true result only logs here; success reaches the base class only through
            // onAdUnitLoaded.
            if (!isSuccess) {
                // If no layer reported an error, the failure falls back to code 200 with a generic
                // message.
                onAdUnitFailedToLoad(
                    lastLayerLoadError?.errorCode ?: 200,
                    lastLayerLoadError?.getDetail() ?: "All TradPlus ad sources failed to load"
                )
            }
        }

        override fun onAdIsLoading(adUnitId: String?) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader onAdIsLoading: TradPlus ad unit is already loading")
            }
            // Rather than failing at once, the loader waits a bounded time for the callback of the
            // load that is already in flight.
            handleAdIsLoading()
        }

        override fun onAdStartLoad(adUnitId: String?) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader onAdStartLoad")
            }
        }

        override fun onBiddingEnd(info: TPAdInfo?, error: TPAdError?) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader onBiddingEnd: ${error?.getDetail() ?: "success"}")
            }
        }

        override fun onBiddingStart(info: TPAdInfo?) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader onBiddingStart")
            }
        }

        override fun oneLayerLoadFailed(error: TPAdError?, info: TPAdInfo?) {
            // Stored before logging so that a later onAdAllLoaded(false) can report this error.
            lastLayerLoadError = error
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", buildOneLayerLoadFailedMessage(this@TradPlusLoader, error))
            }
        }

        override fun oneLayerLoadStart(info: TPAdInfo?) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader oneLayerLoadStart")
            }
        }

        override fun oneLayerLoaded(info: TPAdInfo?) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", "$oid, TradPlusLoader oneLayerLoaded")
            }
        }
    }

    private fun handleAdIsLoading() {
        // Removing the runnable before posting keeps at most one timeout pending, so repeated
        // onAdIsLoading calls restart the wait instead of stacking failures.
        loadingWaitHandler.removeCallbacks(loadingWaitTimeout)
        loadingWaitHandler.postDelayed(loadingWaitTimeout, loadingWaitTimeoutMillis())
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d(
                "ValtaRa",
                "$oid, TradPlusLoader wait for current load callback after onAdIsLoading, timeout=${loadingWaitTimeoutMillis()} ms"
            )
        }
    }

    /** 等待加载回调超时 */
    open fun onLoadingWaitTimedOut() = onAdUnitFailedToLoad(
        220,
        "TradPlus loading callback timed out after ${loadingWaitTimeoutMillis()} ms"
    )

    /**
     * Uses the unit's own timeout when it is positive. For example, a timeout of 5000 gives 5000
     * ms, while 0 or -1 falls back to 8000 ms.
     */
    fun loadingWaitTimeoutMillis(): Long = adUnit.timeout.takeIf { it > 0 }
        ?: DEFAULT_LOADING_WAIT_TIMEOUT_MS

    /** 通过activity,请求广告，子类实现 */
    abstract fun loadAd(activity: Activity, request: LoadParams)

    /**
     * Copies the unit extra's key/value pairs in their original order. The result is an empty map
     * when there is no extra or no key values.
     */
    fun buildCustomParams(params: LoadParams): MutableMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        adUnit.unitExtra?.keyValues?.forEach { (key, value) ->
            map[key] = value
        }
        map.putAll(emptyMap())
        return map
    }

    val isLoadCompleted: Boolean get() = loadCompleted.get()

    /** 实现父类请求接口，检查SDK初始化和展示状态，子类实现loadAd*/
    final override fun requestAd(activity: Activity, params: LoadParams) {
        // Code 1 is reported and nothing is sent to the SDK while it is not initialized.
        if (!TradPlusAdHelper.isInitialized) {
            onAdUnitFailedToLoad(
                1, "TradPlus SDK not initialized"
            )
            return
        }

        // Code 211 blocks a new load for a unit that TradPlusShower reports as showing.
        if (TradPlusShower.isShowing(adUnitId)) {
            onAdUnitFailedToLoad(
                211, "${adUnitId} is showing"
            )
            return
        }

        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "$oid, TradPlusLoader load adUnitId: $adUnitId , scenarioId = $scenarioId")
        }

        // Any Throwable from disableAutoLoad or loadAd becomes a failure with code 200, so a
        // synchronous crash still completes the load exactly once.
        try {
            // Stop SDK auto-loading for this unit.
            TradPlusAdHelper.disableAutoLoad(adUnitId)
            loadAd(activity, params)
        } catch (error: Throwable) {
            val message = error.message ?: "TradPlus load threw ${error.javaClass.simpleName}"
            if (DebugFlags.enabled) {
                Log.e("ValtaRa", "$oid, TradPlusLoader load failed synchronously: $message")
            }
            onAdUnitFailedToLoad(200, message)
        }
    }

    /**
     *  Returns true only for the first load result; later results are ignored.
     * */
    private fun markLoadCompleted(phase: String) = when {
        // if allowed to continue, completion state changes from false to true
        loadCompleted.compareAndSet(false, true) -> true // true => allow current load to continue
        // A duplicate is logged only when debug flags are enabled; either way false is returned
        // and the outcome is dropped.
        DebugFlags.enabled -> {
            Log.w("ValtaRa", "$oid, TradPlusLoader ignored duplicate load $phase callback")
            false
        }
        else -> false
    }

    /** 加载成功 */
    final override fun onAdUnitLoaded(ad: AdInstance) {
        // Only the first load result reaches the base class.
        if (!markLoadCompleted("success")) {
            return
        }
        // The completion flag would already drop the timeout's failure, so cancelling here only
        // stops the runnable from firing later.
        loadingWaitHandler.removeCallbacks(loadingWaitTimeout)
        super.onAdUnitLoaded(ad)
    }

    /** 加载失败 触发*/
    final override fun onAdUnitFailedToLoad(
        errorCode: Int, errorMsg: String
    ) {
        if (!markLoadCompleted("failure")) {
            return
        }
        // This also cancels a pending timeout when the failure came from another source, such as
        // onAdAllLoaded(false).
        loadingWaitHandler.removeCallbacks(loadingWaitTimeout)
        super.onAdUnitFailedToLoad(errorCode, errorMsg)
    }

    companion object {
        /**
         * Used only when adUnit.timeout is zero or negative.
         */
        private const val DEFAULT_LOADING_WAIT_TIMEOUT_MS = 8_000L

        /** The layer-failure log line, also built by the R8-merged message lambdas. */
        @JvmStatic
        fun buildOneLayerLoadFailedMessage(loader: TradPlusLoader, error: TPAdError?): String =
            "${loader.oid}, TradPlusLoader oneLayerLoadFailed: ${error?.getDetail() ?: "unknown error"}"
    }
}
