/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_page_na", as a field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherPageNa(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val PAGE_NA =  LauncherPageNa("launcher_page_na")
    }
}
