/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_language_2", as a field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherLanguage2(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val LANGUAGE_2 =  LauncherLanguage2("launcher_language_2")
    }
}
