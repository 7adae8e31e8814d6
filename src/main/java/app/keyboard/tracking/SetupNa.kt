/*
 * Binds BaseNativeAdStrategy to the string "kb_setup_na" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class SetupNa(key: String) : BaseNativeAdStrategy(key) {
    companion object {
        val instance: SetupNa = SetupNa("kb_setup_na")
    }
}
