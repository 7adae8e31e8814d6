/*
 * Binds BaseNativeAdStrategy to the placement string "mine_tm_na" through one shared companion
 * instance.
 */
package app.keyboard.tracking

import ad.control.BaseNativeAdStrategy

class AppDispatchers(placement: String) :
    BaseNativeAdStrategy(placement) {
    companion object {
        val instance: AppDispatchers = AppDispatchers("mine_tm_na")
    }
}
