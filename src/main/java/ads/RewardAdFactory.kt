package ads

import ad.control.OidAd
import android.app.Activity

/**
 * Reward video of the britenix screens, one placement per britenix type (1 britenix, 2 text art,
 * 3 quote); loaded by the detail, preview and management screens.
 */
class RewardAdFactory private constructor(oid: String) : OidAd(oid) {

    /** Starts loading this placement's ad. */
    fun load(activity: Activity): Boolean = loadAd(activity)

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
        val BRITENIX = RewardAdFactory("britenix_detail_rw")

        @JvmField
        val TEXT_ART = RewardAdFactory("textart_detail_rw")

        @JvmField
        val QUOTE = RewardAdFactory("quote_detail_rw")

        /** The placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun forType(type: Int): RewardAdFactory = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): RewardAdFactory = forType(type)

        @JvmStatic
        fun create(type: Int): RewardAdFactory = forType(type)
    }
}
