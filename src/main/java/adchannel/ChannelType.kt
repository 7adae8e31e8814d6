package adchannel

import ad.control.BaseNativeAdStrategy
import ads.model.EmbeddedAd
import ads.request.LoadParams
import android.app.Activity
import taltatec.AdEventListener

/**
 * Native ad of the britenix list feeds, one placement per britenix type (1 britenix, 2 text art,
 * 3 quote); the list loads it ahead of its ad slots and fills each slot with the loaded ad.
 */
class ChannelType private constructor(oid: String) : BaseNativeAdStrategy(oid) {

    /** Starts loading this feed's ad with [params], telling [listener] how it goes. */
    fun load(activity: Activity, params: LoadParams?, listener: AdEventListener?): Boolean =
        loadAd(activity, params, listener)

    /** The ad loaded for this feed, or null while none is ready (or ads are off). */
    fun fetchAd(): EmbeddedAd? = getLoadedAd()

    companion object {
        @JvmField
        val BRITENIX = ChannelType("britenix_feed_na")

        @JvmField
        val TEXT_ART = ChannelType("textart_feed_na")

        @JvmField
        val QUOTE = ChannelType("quote_feed_na")

        /** The feed placement of a britenix type; an unknown type counts as britenix. */
        @JvmStatic
        fun fromType(type: Int): ChannelType = when (type) {
            2 -> TEXT_ART
            3 -> QUOTE
            else -> BRITENIX
        }

        @JvmStatic
        fun get(type: Int): ChannelType = fromType(type)

        @JvmStatic
        fun fromValue(type: Int): ChannelType = fromType(type)
    }
}
