/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_fullscreen_nab", as a static
 * field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherFullscreenNab(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val FULLSCREEN_NAB =  LauncherFullscreenNab("launcher_fullscreen_nab")
    }
}
