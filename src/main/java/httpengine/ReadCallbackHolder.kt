package httpengine

import android.net.http.UrlRequest

/** Pairs a request with the listener its callback steps ([RequestCallbacks.ReadListener]) report to. */
class ReadCallbackHolder(
    @JvmField val listener: RequestCallbacks,
    @JvmField val request: UrlRequest
)
