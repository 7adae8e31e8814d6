/*
 * Exposes one shared AdSession2 instance, keyed "launcher_language_enter_i", with canShowAd false.
 */
package app.launcher.event

import ad.control.AdSession2

class LauncherLanguageEnterI(config: String, canShowAd: Boolean) : AdSession2(config, canShowAd){
    companion object {
        @JvmField
        val LANGUAGE_ENTER_I =  LauncherLanguageEnterI("launcher_language_enter_i", false)
    }
}
