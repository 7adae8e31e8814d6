/*
 * Runs one of three zero-argument actions, chosen by kind. Kind 0 wraps a WallpaperGuideFragment
 * in a FragmentRef, and kind 1 passes a ServicesRegistry to ServiceProvider.b3. Any other kind
 * reloads a DownloadRecommendFragment's data and returns Unit.
 */
package app.wallpaper.detail

import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import common.FragmentRef

internal class ProviderLambda(private val target: Any, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as WallpaperGuideFragment
                return FragmentRef(fragment)
            }
            1 -> {
                return ServiceProvider.b3(target as ServicesRegistry)
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so target must be a
                // DownloadRecommendFragment or the cast throws. requireContext also throws if the
                // fragment is not attached.
                val fragment = target as DownloadRecommendFragment
                fragment.viewModel.loadData(fragment.requireContext())
                return Unit
            }
        }
    }
}
