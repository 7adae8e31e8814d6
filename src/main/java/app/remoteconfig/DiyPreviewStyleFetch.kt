/*
 * Reads the diy_rating_style remote string and parses it into a DiyPreviewStyle. It returns null
 * when the value is empty, the list is empty or parsing fails.
 */
package app.remoteconfig

import com.quaberia.diy.theme.preview2.data.DiyPreviewStyle
import remoteconfig.RemoteConfigStore
import json2.gson
import com.google.gson.reflect.TypeToken

/**
 * 读取 DIY 预览评分样式配置，未配置、列表为空或出错时返回 null
 * KEY: diy_rating_style
 */
suspend fun getDiyPreviewStyle(): DiyPreviewStyle? {
    return try {
        val jsonData = RemoteConfigStore.getString("diy_rating_style", tagShowLog = true)
        if (jsonData.isEmpty()) {
            null
        } else {
            val type = object : TypeToken<DiyPreviewStyle>() {}.type
            val config: DiyPreviewStyle = gson.fromJson(jsonData, type)
            // A parsed config whose list is null or empty counts as not configured, so callers get
            // null rather than a style with no entries.
            if (config.list.isNullOrEmpty()) {
                null
            } else {
                config
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
