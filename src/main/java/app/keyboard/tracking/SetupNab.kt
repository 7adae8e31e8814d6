/*
 * Binds BaseNativeAdStrategy to the string "kb_setup_nab" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class SetupNab(s: String) : BaseNativeAdStrategy(s) {
    companion object {
        val instance: SetupNab = SetupNab("kb_setup_nab")
    }
}
