package app.remoteconfig

import app.media2.ExperimentFlags

/**
 * 判断远端配置开关是否开启。
 *
 * 用法：
 *  - "embed_load_once".isFlagOn()
 */
fun String.isFlagOn(): Boolean {
    // The receiver string is passed in two argument positions, with "1" and true fixed.
    return ExperimentFlags.isEnabled(this, "key", this, "1", true)
}
