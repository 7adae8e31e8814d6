package ads

import ad.control.BaseNativeAdStrategy
import android.app.Activity

/**
 * Banner at the foot of the britenix detail screens, one placement per britenix type (1 britenix,
 * 2 text art, 3 quote). The list preloads it so the detail screen can show it at once.
 */
class BannerAdFactory private constructor(oid: String) : BaseNativeAdStrategy(oid) {

    /** Starts loading this placement's ad ahead of its show. */
    fun preloadAd(activity: Activity): Boolean = preload(activity)

    /** The britenix placement, for screens that do not name a type. */
    object Holder {
        @JvmField
        val instance = BRITENIX
    }

    companion object {
        @JvmField
        val BRITENIX = BannerAdFactory("britenix_detail_ba")

        @JvmField
        val TEXT_ART = BannerAdFactory("textart_detail_ba")

        @JvmField
        val QUOTE = BannerAdFactory("quote_detail_ba")

        /** The placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun forType(type: Int): BannerAdFactory = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): BannerAdFactory = forType(type)
    }
}
