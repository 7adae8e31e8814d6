package ads

import ad.control.AdSession2
import android.app.Activity

/**
 * Interstitial shown on entering a britenix detail screen (at most on the first visit of a day),
 * one placement per britenix type (1 britenix, 2 text art, 3 quote).
 */
class SplashAdTracker private constructor(oid: String) : AdSession2(oid, false) {

    /** Starts loading this placement's ad ahead of its show. */
    fun preloadAd(activity: Activity): Boolean = preload(activity)

    /** The per-type placements under the name the detail screen's callbacks use. */
    object SplashAdFactory {
        @JvmStatic
        fun create(type: Int): SplashAdTracker = forType(type)
    }

    companion object {
        @JvmField
        val BRITENIX = SplashAdTracker("britenix_detail_enter_i")

        @JvmField
        val TEXT_ART = SplashAdTracker("textart_detail_enter_i")

        @JvmField
        val QUOTE = SplashAdTracker("quote_detail_enter_i")

        /** The placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun forType(type: Int): SplashAdTracker = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): SplashAdTracker = forType(type)

        @JvmStatic
        fun create(type: Int): SplashAdTracker = forType(type)
    }
}
