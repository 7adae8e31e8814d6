package remoteconfig

import realtime.RealtimeHandler

/**
 * The process-wide remote config client's real-time side: the handler that real-time update
 * listeners register with.
 */
class RemoteConfigClient private constructor() {
    val realtimeHandler = RealtimeHandler()

    companion object {
        private val client by lazy { RemoteConfigClient() }

        @JvmStatic
        fun getInstance(): RemoteConfigClient = client
    }
}
