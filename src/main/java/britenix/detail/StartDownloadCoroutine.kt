/*
 * Runs a timed progress animation and then unlocks the current item: status is set to 2,
 * mutableCostCount climbs to 100, and the item and its profile are marked unlocked and saved.
 * After that, status is set to 3, two events are posted and recommendations are refreshed. run
 * must be called from a coroutine, since it suspends during each pause.
 */
package britenix.detail

import app.data.remote.BritenixRepository
import app.event.MessageEvent
import com.bralerix.ui.recommend.RecommendRepository
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class StartDownloadCoroutine(
    // Fields captured from BritenixDetailViewModel:
    private val viewModel: BritenixDetailViewModel
) {
    suspend fun run() {
        val vm = viewModel
        vm.mutableUnlockStatus.value = 2
        // Progress goes from 0 to 100 in steps of 5, with a random pause between steps
        for (i in 0 .. 100 step 5) {
            val costCount = viewModel.mutableCostCount
            costCount.value = i
            // The range is inclusive, so the 21 steps from 0 to 100 take between 1050 and 2100 ms
            // in total.
            val l = (50..100).random().toLong()
            delay(l)
        }
        // If no item is present once progress ends, the method stops with status left at 2 and
        // nothing saved or posted.
        val item = viewModel.mutableItem.value ?: return
        val profile = item.profile
        profile.unlocked = true
        item.unlocked = true
        BritenixRepository.saveUnlockedInfo(profile, item.kbGroup)
        viewModel.mutableUnlockStatus.value = 3
        EventBus.getDefault().post(MessageEvent(48, item))
        EventBus.getDefault().post(MessageEvent(49, item.britenixType))
        RecommendRepository.refresh()
    }
}
