package app.remoteconfig

import remoteconfig.RemoteConfigStore

/**
 * 判断远端配置开关是否开启。
 *
 * 用法：
 *  - isFlagOn("embed_load_once")
 */
fun isFlagOn(key: String): Boolean {
    // The key is passed in two argument positions, with "1" and true fixed.
    return RemoteConfigStore.isValueMatched(key, "key", key, "1", true)
}
