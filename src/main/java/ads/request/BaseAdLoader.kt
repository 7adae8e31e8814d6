/*
 * Base loader: load logs a load-started state and then hands off to the subclass's requestAd. The
 * two callbacks log a failure or a loaded ad, each built with the same oid, unit and delegate oid.
 */
package ads.request

import android.app.Activity
import taltatec.AdLogger
import ads.model.AdInstance
import ads.state.AdUnitState
import com.kk.valtara.config.AdUnit

abstract class BaseAdLoader(

    val request: AdUnitRequest,
    private val adUnitListener: AdLogger
) : AdLoader {
    override val oid: String get() = request.oid
    override val adUnit: AdUnit get() = request.adUnit

    /**
     * 委托方的 Oid
     */
    val delegateOid: String?
        get() = request.delegateOid

    /**
     * Marked final so every subclass logs the start, with its delegate oid, before its own
     * requestAd runs.
     */
    final override fun load(activity: Activity, params: LoadParams) {
        val finalState = AdUnitState.builder(oid, adUnit)
            .setDelegateOid(delegateOid)
            .build()
        adUnitListener.logAdUnitLoadStarted(finalState)
        requestAd(activity, params)
    }

    /**
     * 执行具体的广告请求逻辑
     */
    abstract fun requestAd(activity: Activity, params: LoadParams)

    /**
     * Logs an error state that carries both the code and the message; subclasses may override this
     * to add their own handling.
     */
    open fun onAdUnitFailedToLoad(errorCode: Int, errorMsg: String) {
        val finalState = AdUnitState.builder(oid, adUnit)
            .setDelegateOid(delegateOid)
            .setErrorCode(errorCode)
            .setErrorMsg(errorMsg)
            .build()
        adUnitListener.logAdError(finalState)

    }

    /**
     * The loaded ad is used twice: once as the state's attribution, and once passed directly to
     * logAdUnitLoaded.
     */
    open fun onAdUnitLoaded(ad: AdInstance){
        val finalState = AdUnitState.builder(oid, adUnit)
            .setDelegateOid(delegateOid)
            .setAttribution(ad)
            .build()
        adUnitListener.logAdUnitLoaded(ad, finalState)
    }


}
