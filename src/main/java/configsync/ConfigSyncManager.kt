package configsync

import raltetor.TrackConfigHelper
import remoteconfig.RemoteConfigStore

/**
 * Brings the ad event tracker's remote filter ("valtara_tracker_config") in line with the remote
 * config, as AdManager.updateAds does after each ad config load. Without force an unchanged value
 * is not parsed again.
 */
object ConfigSyncManager {
    @Volatile
    private var syncedJson: String? = null

    fun sync(force: Boolean) {
        val json = RemoteConfigStore.getString("valtara_tracker_config", false)
        if (!force && json == syncedJson) return
        syncedJson = json
        TrackConfigHelper.updateConfig(json)
    }
}
