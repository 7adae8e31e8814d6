/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_language_1", as a field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherLanguage1(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val LANGUAGE_1 =  LauncherLanguage1("launcher_language_1")
    }
}
