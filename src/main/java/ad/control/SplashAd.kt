package ad.control

import ad.listener.AdListenerRegistry
import ads.request.LoadParams
import android.app.Activity
import taltatec.AdEventListener

/**
 * 启动页广告
 */
class SplashAd(oid: String) : OidAd(oid){
    companion object {
        /**
         * JvmField exposes a single shared "splash" instance as a static field to Java.
         */
        @JvmField
        val splashAd = SplashAd("splash")

        /** The splash placement's oid; callers use SplashAd itself as that shared unit. */
        val oid: String
            get() = splashAd.oid

        fun ready(): Boolean = splashAd.isReady()

        fun load(activity: Activity, params: LoadParams?, listener: AdEventListener?): Boolean =
            splashAd.loadAd(activity, params, listener)

        fun addListener(listener: AdEventListener) = splashAd.addListener(listener)

        fun removeListener(listener: AdEventListener) = splashAd.removeListener(listener)

        /** Drops every listener registered for [oid]. */
        fun removeListeners(oid: String) = AdListenerRegistry.removeListeners(oid)
    }
}
