/*
 * Exposes one shared AdSession2 instance, keyed "launcher_activate_step1_enter_i", with canShowAd
 * set to false.
 */
package app.launcher.event

import ad.control.AdSession2

class LauncherActivateStep1EnterI(config: String, canShowAd: Boolean) : AdSession2(config, canShowAd){
    companion object {
        @JvmField
        val ACTIVATE_STEP1_ENTER_I = LauncherActivateStep1EnterI("launcher_activate_step1_enter_i",  false)
    }
}
