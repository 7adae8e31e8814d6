/*
 * Supplies one value or side effect chosen by caseIndex, taking no argument and using only the
 * target captured when the object was built. Cases 0 and 6 act on screens: they restart the
 * wallpaper guide's initial load and retry a keyboard pack load. Case 3 and the default case build
 * log text from an ad error and an ad sequence controller. The other four cases return whatever
 * their call returns.
 */
package app.wallpaper.detail

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.inmobi.media.fe_2
import com.inmobi.media.vf_2
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import ad.scene.AdSequenceController

class ActionSupplier(
    val target: Any,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (this.target as WallpaperGuideFragment).viewModel.loadInitial()
                return Unit
            }
            1 -> {
                return AndroidUpdateAdQualitySessionToken.a(this.target as String)
            }
            2 -> {
                return ServiceProvider.n0(this.target as ServicesRegistry)
            }
            3 -> {
                val error = this.target as LoadAdError
                return "Next-Gen BannerAdView: onAdFailedToRefresh: errorCode: " + error.a() + ", errorDetail: " +
                        error.b()
            }
            4 -> {
                return fe_2.a(this.target as fe_2)
            }
            5 -> {
                return vf_2.g(this.target as vf_2)
            }
            6 -> {
                // Case 6 hides the error view before it reloads. With no pack, only the error view
                // is hidden.
                val fragment = this.target as RalveTraKeyboardDetailFragment1
                fragment.binding!!.viewDetailStatus.setErrorVisible(false)
                val ralveTraItem = fragment.packViewModel.pack
                if (ralveTraItem != null) {
                    fragment.keyboardViewModel.loadPackItem(ralveTraItem)
                }
                return Unit
            }
            else -> {
                // The text names the controller by its tag.
                return "${(this.target as AdSequenceController).tag} refillIfPossible: activity is null, cannot refill"
            }
        }
    }
}
