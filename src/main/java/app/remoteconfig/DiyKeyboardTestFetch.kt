package app.remoteconfig

import com.bralerix.ui.themes.KeyboardDiyTestConfig
import remoteconfig.RemoteConfigStore
import json2.gson
import com.google.gson.reflect.TypeToken

/**
 * 读取 DIY 键盘测试配置
 * 未配置、解析结果为空或出错时返回默认配置
 * key: diykeyboard_test
 */
suspend fun getDiyKeyboardTest(): KeyboardDiyTestConfig {
    return try {
        val jsonData = RemoteConfigStore.getString("diykeyboard_test", tagShowLog = true)
        // An empty value means not configured, which gives the config's defaults: zero tests and the
        // default pop-up text.
        if (jsonData.isEmpty()) {
            KeyboardDiyTestConfig()
        } else {
            val type = object : TypeToken<KeyboardDiyTestConfig>() {}.type
            // Gson returns null for JSON "null", and that falls back to the same default.
            gson.fromJson(jsonData, type) ?: KeyboardDiyTestConfig()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Read and parse errors also yield the default. All three default literals should stay
        // identical.
        KeyboardDiyTestConfig()
    }
}
