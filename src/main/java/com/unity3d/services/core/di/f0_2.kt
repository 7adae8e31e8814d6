package com.unity3d.services.core.di

import ui.themes.wallpaper.ResourceFragment

/**
 * The task that com.unity3d.ads.core.data.repository.b_2 kind 6 runs on a started ResourceFragment,
 * built with kind 7: it refreshes the page, the same step com.unity3d.ads.core.data.datasource.g_2
 * kind 3 runs.
 */
class f0_2(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = (target as ResourceFragment).viewModel
        // A refresh is skipped while a load is running; a null loading value counts as not loading.
        if (viewModel.loading.value != true) {
            viewModel.failed.value = false
            viewModel.refresh()
        }
        return Unit
    }
}
