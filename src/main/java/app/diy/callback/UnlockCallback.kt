/*
 * Unlocks the first unlock item whose type matches this callback's type. If the list is null or no
 * item matches, nothing happens.
 */
package app.diy.callback

import com.quaberia.diy.theme.complete.TorraZoUnlockActivity

class UnlockCallback(val activity: TorraZoUnlockActivity, val type:Int) {

    fun selectAndShow() {
        val item = activity.viewModel.unlockItems.value?.find { it.type == type }
        if (item != null){
            TorraZoUnlockActivity.unlockItem(activity, item)
        }
    }
}
