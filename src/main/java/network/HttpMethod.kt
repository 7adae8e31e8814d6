package network

/** The HTTP method of a [NetworkRequest], with the name the connection is given. */
enum class HttpMethod(val value: String) {
    Get("GET"),
    Head("HEAD")
}
