/*
 * Exposes one shared BaseNativeAdStrategy instance, keyed "launcher_activate_page_na", as a static
 * field.
 */
package app.launcher.event

import ad.control.BaseNativeAdStrategy

class LauncherActivatePageNa(name: String) : BaseNativeAdStrategy(name) {
    companion object {
        @JvmField
        val ACTIVATE_PAGE_NA =  LauncherActivatePageNa("launcher_activate_page_na")
    }
}
