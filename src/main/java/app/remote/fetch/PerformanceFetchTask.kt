/*
 * Loads device performance thresholds from remote config, giving null when the value is empty or
 * fails to parse. The result is handed to UpdateConfigAction on the app scope.
 */
package app.remote.fetch

import app.performance.UpdateConfigAction
import com.common.performance.PerThresholdConfig
import json2.GsonHolder
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigStore
import scopes.AppScopes

class PerformanceFetchTask : Fetcher<PerThresholdConfig?> {

    override fun fetch(): PerThresholdConfig? {
        val perConfig = try {
            RemoteConfigStore.getString("device_performance", true)
                .takeIf { it.isNotEmpty() }
                ?.let { GsonHolder.gson.fromJson(it, PerThresholdConfig::class.java) }
        } catch (e: Exception) {
            null
        }
        // Launched even when perConfig is null, and fetch returns without waiting for the update.
        AppScopes.appScope.launch { UpdateConfigAction(perConfig).update() }
        return perConfig
    }
}
