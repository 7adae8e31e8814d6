package network

/** How a [NetworkRequest] is started: [Manual] requests run when their owner calls execute. */
enum class RequestMode {
    Manual
}
