/*
 * Base for full-screen ads shown over an Activity, keeping the underlying ad object in ad.
 * destroy() calls onDestroyed once, then sets the flag, and repeated calls only log. adFormat 0 is
 * reported as interstitial, and 1 or 3 as rewarded.
 */
package ads.model

import android.app.Activity
import android.util.Log
import taltatec.FullscreenAdListener
import ads.show.ShowParams
import valtara.ui.DebugFlags
import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.config.AdUnit

abstract class FullscreenAd2(
    val ad: Any,
    oid: String,
    adUnit: AdUnit,
) : AdInstance(oid, adUnit), Destroyable2 {

    /** 子类提供具体格式 */
    @AdFormatAnnotation
    abstract val adFormat: Int

    /** 是否已销毁 */
    var destroyed: Boolean = false
        private set

    /** 展示全屏广告 */
    abstract fun show(activity: Activity, showParams: ShowParams?, listener: FullscreenAdListener)

    /**
     * 销毁全屏广告实例。
     *
     * - 未销毁时回调 onDestroyed 并输出 Verbose 日志；
     * - 重复销毁仅输出 Warning 日志。
     */
    override fun destroy() {
        if (destroyed) {
            if (DebugFlags.enabled) Log.w("ValtaRa", "$reportOid already destroyed: $adUnit")
            return
        }
        // If onDestroyed throws, destroyed stays false, so the next call runs it again.
        onDestroyed()
        markDestroyed()
        if (DebugFlags.enabled) Log.v("ValtaRa", "$reportOid destroyed: $adUnit")
    }

    abstract fun onDestroyed()

    private fun markDestroyed() {
        destroyed = true
    }

    val isInterstitialAd: Boolean get() = adFormat == 0

    val isRewardedAd: Boolean get() = adFormat == 1 || adFormat == 3

}
