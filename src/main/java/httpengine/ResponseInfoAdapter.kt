package httpengine

import android.net.http.UrlResponseInfo

/** A platform [UrlResponseInfo] as handed to [RequestCallbacks]. */
class ResponseInfoAdapter private constructor(@JvmField val info: UrlResponseInfo) {

    companion object {
        @JvmStatic
        fun wrap(info: UrlResponseInfo): ResponseInfoAdapter = ResponseInfoAdapter(info)
    }
}
