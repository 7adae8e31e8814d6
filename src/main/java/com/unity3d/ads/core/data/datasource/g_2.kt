package com.unity3d.ads.core.data.datasource

import com.bralerix.data.model.wallpaper.Wallpaper
import ui.themes.wallpaper.ResourceFragment
import milavia.ChainedAd
import syreza.PriorityAdController as UnitLoadTask
import valtara.loader.AdLoaderPreparer

/**
 * a selects the branch. Most branches only build a log message from b_5.
 */
class g_2(@JvmField val b_5: Any?, @JvmField val a: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (a) {
            0 -> UniversalRequestDataStoreProvider.a(b_5 as UniversalRequestDataStoreProvider)
            1 -> "${b_5 as Wallpaper} saved"
            2 -> "MaxAdHelper setExtraParameter error: ${(b_5 as Throwable).message}"
            3 -> {
                val viewModel = (b_5 as ResourceFragment).viewModel
                // A refresh is skipped while a load is running, so repeated calls never start a
                // second one. A null loading value counts as not loading.
                if (viewModel.loading.value != true) {
                    viewModel.failed.value = false
                    viewModel.refresh()
                }
                Unit
            }
            4 -> "${(b_5 as ChainedAd).oid} MilaVia, show: oid must not empty"
            // Any a above 5 reaches the last branch, which expects an AdLoaderPreparer.
            5 -> {
                val task = b_5 as UnitLoadTask
                "${task.tag} onUnitLoadCompleted: restart load. loadingLevel: ${task.loadingLevel}"
            }
            else -> "${(b_5 as AdLoaderPreparer).tag} prepareAdLoaders: cache filled, load skipped"
        }
    }
}
