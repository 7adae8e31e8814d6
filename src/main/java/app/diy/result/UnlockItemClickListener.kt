/*
 * Handles a tap on a single unlock row by recording it on the complete screen's view model and
 * posting the item as a one-shot Event. currentType and pendingItem are set before the event is
 * posted so that anything reacting to it sees them.
 */
package app.diy.result

import android.view.View
import app.common.resource.Event
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity

class UnlockItemClickListener(
    private val holder: UnlockViewHolder,
    private val item: DiyUnlockItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        val listener = holder.onItemClickListener.a as TorraZoComplete2Activity
        listener.viewModel.currentType = listener.viewModel.unlockKey
        listener.viewModel.pendingItem = item
        listener.viewModel.unlockEventLiveData.value = Event(item)
    }
}
