/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_resource_na", as a static
 * field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherResourceNa(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val RESOURCE_NA =  LauncherResourceNa("launcher_resource_na")
    }
}
