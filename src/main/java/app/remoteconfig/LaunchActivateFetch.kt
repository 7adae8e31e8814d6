/*
 * Reads launcher_set_activate from remote config into a LaunchActivateConfig. It falls back to
 * createDefaultLaunchConfig instead of ever returning null.
 */
package app.remoteconfig

import com.bralerix.ui.entry.guide.data.LaunchActivateConfig
import remoteconfig.RemoteConfigStore
import json2.gson
import com.google.gson.reflect.TypeToken

/**
 * key:   launcher_set_activate
 */
suspend fun getLaunchActivateConfig(): LaunchActivateConfig {
    return try {
        val jsonData = RemoteConfigStore.getString("launcher_set_activate", tagShowLog = true)
        if (jsonData.isEmpty()) {
            // 远端未配置，返回默认值。
            createDefaultLaunchConfig()
        } else {
            val type = object : TypeToken<LaunchActivateConfig>() {}.type
            // A null parse result uses the same default as an empty value or a thrown exception,
            // so every failure path gives callers a usable config.
            gson.fromJson(jsonData, type) ?: createDefaultLaunchConfig()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        createDefaultLaunchConfig()
    }
}
