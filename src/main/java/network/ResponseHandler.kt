package network

import java.net.HttpURLConnection

/** Turns the answered connection of a [NetworkRequest] into its result. */
fun interface ResponseHandler<T> {
    fun handle(connection: HttpURLConnection): T
}
