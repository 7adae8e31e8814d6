package app.diy.callback

import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.quaberia.diy.theme.complete.model.DiyUnlockItem

/**
 * Passes unlock item clicks to TorraZoUnlockActivity.onUnlockItemClick with the held activity.
 */
class UnlockItemClickBridge(
    val activity: TorraZoUnlockActivity,
) : UnlockItemListener {
    override fun onUnlockItem(item: DiyUnlockItem) {
        TorraZoUnlockActivity.onUnlockItemClick(activity, item)
    }
}
