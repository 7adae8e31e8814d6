/*
 * Exposes one shared AdSession2 instance, keyed "launcher_resource_enter_i", with canShowAd false.
 */
package app.launcher.event

import ad.control.AdSession2

class LauncherResourceEnterI(config: String, canShowAd: Boolean) : AdSession2(config, canShowAd){
    companion object {
        @JvmField
        val RESOURCE_ENTER_I =  LauncherResourceEnterI("launcher_resource_enter_i", false)
    }
}
