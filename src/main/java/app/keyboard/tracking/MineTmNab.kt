/*
 * Binds BaseNativeAdStrategy to the string "mine_tm_nab" through one shared companion instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class MineTmNab(key: String) : BaseNativeAdStrategy(key) {
    companion object {
        val instance: MineTmNab = MineTmNab("mine_tm_nab")
    }
}
