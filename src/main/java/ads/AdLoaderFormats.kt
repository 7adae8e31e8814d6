package ads

import ad.control.OidAd
import android.app.Activity

/**
 * Reward video that unlocks a britenix item (the unlock sheet's download task), one placement per
 * britenix type (1 britenix, 2 text art, 3 quote).
 */
class AdLoaderFormats private constructor(oid: String) : OidAd(oid) {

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
        val formats = BRITENIX
    }

    companion object {
        @JvmField
        val BRITENIX = AdLoaderFormats("britenix_unlock_rw")

        @JvmField
        val TEXT_ART = AdLoaderFormats("textart_unlock_rw")

        @JvmField
        val QUOTE = AdLoaderFormats("quote_unlock_rw")

        /** The placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun forType(type: Int): AdLoaderFormats = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): AdLoaderFormats = forType(type)
    }
}
