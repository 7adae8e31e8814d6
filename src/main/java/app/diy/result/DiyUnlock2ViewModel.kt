package app.diy.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.Event
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import track.SubscriptionTier

class DiyUnlock2ViewModel : ViewModel() {

    var completeTheme: DiyCompleteTheme? = null
    /**
     * Holds item types as strings, "0" to "4", for items that are already unlocked or free.
     */
    val unlockedSet = HashSet<String>()
    val unlockKey = "unlock"
    val unlockAllKey = "unlock_all"
    var currentType = "unlock"
    var unlockMode = SubscriptionTier.AD
    var pendingItem: DiyUnlockItem? = null
    val itemsLiveData = MutableLiveData<List<DiyUnlockItem>>()
    val items get() = itemsLiveData
    val unlockEventLiveData = MutableLiveData<Event<DiyUnlockItem>>()
    val unlockEvents get() = unlockEventLiveData
    val itemUpdateLiveData = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val itemUpdates get() = itemUpdateLiveData
    val resultLiveData = MutableLiveData<Event<Int>>()
    val results get() = resultLiveData

    var hasLoaded = false
    var unlockAttemptCount = 0
    var unlockedCount = 0

    fun clearLoading() {
        val list = itemsLiveData.value ?: return
        list.forEach { it.hasLoading = false }
        // Reassigns the same list so observers are notified of the hasLoading change. Does nothing
        // while no items are set.
        itemsLiveData.value = list
    }
}
