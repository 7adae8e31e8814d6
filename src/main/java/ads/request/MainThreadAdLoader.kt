/*
 * A loader for an unsupported ad source: it never requests an ad and only reports a load error
 * naming that source.
 */
package ads.request

import android.app.Activity
import taltatec.AdLogger
import ads.state.AdUnitState
import app.valtara.ValtaRaSdk
import com.kk.valtara.config.AdUnit

class MainThreadAdLoader (
    val adSource: String,
    val request: AdUnitRequest,
    val adUnitListener: AdLogger
)  : AdLoader {

    override val oid: String get() = request.oid
    override val adUnit: AdUnit get() = request.adUnit

     /**
      * The error is posted through the ad manager rather than logged directly, and it carries no
      * error code, only the message.
      */
     override fun load(activity: Activity, params: LoadParams) {
         // 在主线程上报该广告源的加载失败
         val runnable = Runnable {
             val finalState = AdUnitState.builder(oid, adUnit)
                 .setDelegateOid(request.delegateOid)
                 .setErrorMsg("unsupported ad source: $adSource")
                 .build()
             adUnitListener.logAdError(finalState)
         }
         ValtaRaSdk.getAdManager().post(runnable)
    }
}
