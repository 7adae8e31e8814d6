package com.unity3d.services.core.di

import app.ads.banner.AdViewListenerBase
import milavia.ChainedAd
import ui.themes.wallpaper.ResourceFragment

/**
 * Shared by three callers, told apart by kind. Kind 5 is the debug text of an AdViewListenerBase's
 * onAdCollapsed; kind 8 is the debug text milavia.ChainedAd.renderInto logs when its activity is
 * gone. Any other kind is the task that com.unity3d.ads.core.data.repository.b_2 kind 6 runs on a
 * started ResourceFragment (built with kind 7): it refreshes the page, the same step
 * com.unity3d.ads.core.data.datasource.g_2 kind 3 runs, and its text is empty.
 */
class f0_2(@JvmField val target: Any, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String {
        when (kind) {
            5 -> return (target as AdViewListenerBase).oid + " Max, onAdCollapsed"
            8 -> return (target as ChainedAd).oid + " MilaVia renderInto: activity is gone, no banner load"
        }
        val viewModel = (target as ResourceFragment).viewModel
        // A refresh is skipped while a load is running; a null loading value counts as not loading.
        if (viewModel.loading.value != true) {
            viewModel.failed.value = false
            viewModel.refresh()
        }
        return ""
    }
}
