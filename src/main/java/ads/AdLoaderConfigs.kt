package ads

import ad.control.BaseNativeAdStrategy
import android.app.Activity

/**
 * Native ad of the britenix unlock sheet, one placement per britenix type (1 britenix, 2 text art,
 * 3 quote).
 */
class AdLoaderConfigs private constructor(oid: String) : BaseNativeAdStrategy(oid) {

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
        val configs = BRITENIX
    }

    companion object {
        @JvmField
        val BRITENIX = AdLoaderConfigs("britenix_unlock_na")

        @JvmField
        val TEXT_ART = AdLoaderConfigs("textart_unlock_na")

        @JvmField
        val QUOTE = AdLoaderConfigs("quote_unlock_na")

        /** The placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun forType(type: Int): AdLoaderConfigs = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): AdLoaderConfigs = forType(type)
    }
}
