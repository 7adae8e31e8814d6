/*
 * Wraps a target object and an integer kind into a no-argument function: invoke casts the target
 * to the type that matches the kind and returns the result of one call on it.
 */
package com.kk.valtara.tradplus.ad.nativead

import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

/**
 * 按 [kind] 分派、对 [target] 延迟执行的动作。
 */
class NativeAdDeferredAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 0, 1 and 2 each select a fixed cast, and any other value falls to the fragment branch.
     * A target of the wrong type throws ClassCastException only when invoke runs, not at
     * construction.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val nativeRender = target as TradPlusNativeRender
            TradPlusNativeRender.runDeferred(nativeRender)
        }
        1 -> {
            val adObject = target as AdObject
            HandleInvocationsFromAdViewer.Q(adObject)
        }
        2 -> {
            val servicesRegistry = target as ServicesRegistry
            ServiceProvider.Y1(servicesRegistry)
        }
        else -> {
            val fragment = target as DownloadRecommendFragment
            fragment.recommendViewModel.openZalleRioPage(fragment.requireContext())
        }
    }
}
