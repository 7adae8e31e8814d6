/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_resource_test", as a static
 * field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherResourceTest(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val RESOURCE_TEST =  LauncherResourceTest("launcher_resource_test")
    }
}
