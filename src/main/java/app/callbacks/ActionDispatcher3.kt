/*
 * Sends one callback argument to one of four branches, chosen by kind, and each branch casts
 * target and argument to its own types. Kind 1 returns whatever WebViewAdPlayer.i returns, and the
 * others return Unit. The banner branch tags the intent, logs the click, posts a bus event, shows
 * an exit ad and finishes, in that order.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import app.track.event.CategoryPageExitEvent
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.main.home2.data.HomeBannerItem
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.services.core.device.StorageEventInfo
import app.ui.binding.HeaderStatusBinding
import diy.effect.EffectFragment
import app.fragment.MainBusEvent
import org.greenrobot.eventbus.EventBus
import track.EntryTypeUtil
import track.logEvent

/**
 * Runs one of several callbacks, chosen by [kind], against the captured [target].
 */
class ActionDispatcher3(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val dialog = target as ChoiceDialog
            // The listener is told before the dialog goes away. dismissAllowingStateLoss lets the
            // dismiss go ahead even after the state has been saved.
            dialog.listener.onNegativeClick()
            dialog.dismissAllowingStateLoss()
            Unit
        }
        // Passes the target and the storage event to WebViewAdPlayer.i, and returns its result.
        1 -> WebViewAdPlayer.i(target as WebViewAdPlayer, p1 as StorageEventInfo)
        2 -> {
            val item = p1 as HomeBannerItem
            val activity = target as DiscoverHomeActivity
            val intent = activity.intent
            // With no intent the banner click is ignored entirely, so nothing is logged or posted.
            // Otherwise the event posted to the bus has code 5 and carries the clicked banner
            // item.
            if (intent != null) {
                val viewModel = activity.viewModel
                EntryTypeUtil.putEntryType(intent, "discover_category_banner")
                val spec = viewModel.createBannerTrackSpec(item)
                logEvent("discover_category_banner", "click", spec)
                EventBus.getDefault().post(MainBusEvent(5, "discover_category_banner", item))
                val adSession = CategoryPageExitEvent.INSTANCE
                adSession.showAd(activity)
                activity.finish()
            }
            Unit
        }
        else -> {
            // The loading flag may be null, and it is passed as it is to updateLoadingVisibility
            // along with the fragment's status page.
            val isLoading = p1 as Boolean?
            val binding = (target as EffectFragment).binding as HeaderStatusBinding
            StatusPageView.updateLoadingVisibility(isLoading, binding.statusPage)
            Unit
        }
    }
}
