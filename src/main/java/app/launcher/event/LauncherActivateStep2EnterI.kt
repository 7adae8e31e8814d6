/*
 * Exposes one shared AdSession2 instance, keyed "launcher_activate_step2_enter_i", with canShowAd
 * set to false.
 */
package app.launcher.event

import ad.control.AdSession2

class LauncherActivateStep2EnterI(config: String, canShowAd: Boolean) : AdSession2(config, canShowAd){
    companion object {
        @JvmField
        val ACTIVATE_STEP2_ENTER_I =  LauncherActivateStep2EnterI("launcher_activate_step2_enter_i", false)
    }
}
