package network

import java.net.HttpURLConnection

/** Answers a request with the response headers only (for HEAD requests); the status line is left out. */
class NetworkParams : ResponseHandler<Map<String, List<String>>> {
    override fun handle(connection: HttpURLConnection): Map<String, List<String>> {
        return connection.headerFields.filterKeys { it != null }
    }
}
