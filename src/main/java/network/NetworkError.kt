package network

/** The failure a [NetworkRequest] reports: [cause] is what went wrong (an I/O error, a timeout). */
class NetworkError(val cause: Throwable)
