package ads

import ad.control.AdSession2
import android.app.Activity

/**
 * Interstitial shown on leaving a britenix detail screen, one placement per britenix type
 * (1 britenix, 2 text art, 3 quote).
 */
class InterstitialAdFactory private constructor(oid: String) : AdSession2(oid, false) {

    /** Starts loading this placement's ad ahead of its show. */
    fun preloadAd(activity: Activity): Boolean = preload(activity)

    /** The britenix placement, for screens that do not name a type. */
    object Holder {
        @JvmField
        val instance = BRITENIX
    }

    /** The britenix placement, for screens that do not name a type. */
    object Default {
        @JvmField
        val factory = BRITENIX
    }

    companion object {
        @JvmField
        val BRITENIX = InterstitialAdFactory("britenix_detail_exit_i")

        @JvmField
        val TEXT_ART = InterstitialAdFactory("textart_detail_exit_i")

        @JvmField
        val QUOTE = InterstitialAdFactory("quote_detail_exit_i")

        /** The placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun forType(type: Int): InterstitialAdFactory = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): InterstitialAdFactory = forType(type)

        /** The placement of a content group, whose group type is a britenix type. */
        @JvmStatic
        fun forGroup(groupType: Int): InterstitialAdFactory = forType(groupType)
    }
}
