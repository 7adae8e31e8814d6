package config

import realtime.RealtimeHandler
import remoteconfig.RemoteConfigStore

/**
 * State of the remote config after App.onAppCreate's fetch: whether the last fetch chain
 * succeeded, the real-time registration (null until the first success) and the listener that
 * activates values when keys change.
 */
object RemoteConfigState {
    @Volatile
    var updateStatus: Boolean = false

    @Volatile
    var remoteConfigValues: RealtimeHandler.Registration? = null

    /** Changed keys make the last fetched values active. */
    val updateListener = RealtimeHandler.Listener { RemoteConfigStore.remoteConfig.value.activate() }

    /** Hands the active values to RemoteConfigStore again, so its listeners see them. */
    fun applyConfig() {
        RemoteConfigStore.setValues(RemoteConfigStore.remoteConfig.value.all)
    }
}
