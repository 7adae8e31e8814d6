/*
 * Follows the same id dispatch, but invoke takes no argument, so every branch works only from the
 * cast receiver. Ids outside 0 to 4 reach the last branch, which returns a message string built
 * from the controller's oid and currentIndex.
 */
package app.callbacks

import ad.scene.AdSequenceController
import app.ui.binding.SettingsPanelBinding
import com.kk.valtara.tradplus.ad.nativeinter.TradPlusNativeInterAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

class TaskCallback(@JvmField val receiver: Any, @JvmField val id: Int) : (() -> Any?)  {

    override operator fun invoke(): Any? = when (id) {
        0 -> (receiver as ThemeDetailActivity).let { activity ->
            val intent = activity.intent
            // A null intent ends the branch with Unit, and nothing is loaded.
            if (intent == null) return@let
            activity.getDetailViewModel()
                .loadFromIntent(intent, false, 0)
            Unit
        }

        1 -> TradPlusNativeInterAdActivity.inflateBinding(receiver as TradPlusNativeInterAdActivity)

        2 -> b_2.a.a(receiver as Function0<*>)

        3 -> ServiceProvider.g2(receiver as ServicesRegistry)

        4 -> (receiver as RalveTraKeyboardDetailFragment1).let { fragment ->
            (fragment.viewBinding!! as SettingsPanelBinding).viewDetailStatus.setErrorVisible(false)
            // The error view is hidden before the reload, and it stays hidden even when pack is
            // null and nothing loads.
            fragment.packViewModel.pack?.let { pack ->
                fragment.keyboardViewModel.loadPackItem(pack)
            }
            Unit
        }

        else -> {
            (receiver as AdSequenceController).let { controller ->
                "${controller.oid} prepareAdLoaders: cache filled load skipped. loadingLevel: ${controller.currentIndex}, try loadNext level."
            }
        }
    }

}
