package httpengine

import android.net.http.UrlRequest

/**
 * Listener of a request made through the platform HttpEngine (android.net.http); the response
 * reaches it wrapped in a [ResponseInfoAdapter].
 */
interface RequestCallbacks {

    fun onResponseStarted(request: UrlRequest, info: ResponseInfoAdapter)

    /** One callback step for a [ReadCallbackHolder], run on the request's executor. */
    fun interface ReadListener {
        fun run(): Any?
    }
}
