/*
 * Binds BaseNativeAdStrategy to the string "kb_unlockpage_na_test1" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class AdConfigs(key: String) : BaseNativeAdStrategy(key) {
    companion object {
        val instance: AdConfigs = AdConfigs("kb_unlockpage_na_test1")

    }
}
