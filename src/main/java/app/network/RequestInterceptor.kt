package app.network

import app.api.CustomerIdentity
import app.api.DisplayState
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Pellevex API client interceptor (app.provider.NetworkFactory): each request carries the customer
 * id and the screen size as DisplayState measures it.
 */
class RequestInterceptor(
    private val identity: CustomerIdentity,
    private val displayState: DisplayState,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val size = displayState.measure()
        val request = chain.request().newBuilder()
            .header("customer_id", identity.customerId)
            .header("screen_width", size.width.toString())
            .header("screen_height", size.height.toString())
            .build()
        return chain.proceed(request)
    }
}
