/*
 * Exposes one shared AdSession2 instance, keyed "launcher_stylechoose_enter_i", with canShowAd set
 * to false.
 */
package app.launcher.event

import ad.control.AdSession2

class LauncherStylechooseEnterI(config: String, canShowAd: Boolean) : AdSession2(config, canShowAd){
    companion object {
        @JvmField
        val STYLECHOOSE_ENTER_I = LauncherStylechooseEnterI("launcher_stylechoose_enter_i",  false)
    }
}
