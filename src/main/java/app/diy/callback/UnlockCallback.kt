package app.diy.callback

import com.quaberia.diy.theme.complete.TorraZoUnlockActivity

class UnlockCallback(val activity: TorraZoUnlockActivity, val type:Int) {

    fun invoke() {
        val item = activity.viewModel.unlockItems.d()?.find { it.getType() == type }
        if (item != null){
            TorraZoUnlockActivity.unlockItem(activity, item)
        }
    }
}
