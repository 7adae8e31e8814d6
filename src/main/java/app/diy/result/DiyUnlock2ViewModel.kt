package app.diy.result

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.Event
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import diy.event.DiyUnlockRwEvent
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

    /**
     * Builds the unlock list of the made theme; without a theme the list stays unset.
     */
    fun setTheme(context: Context, theme: DiyCompleteTheme?) {
        completeTheme = theme
        val customTheme = theme?.theme ?: return
        BuildUnlockItemsCoroutine(this, customTheme, theme).build()
    }

    /**
     * The unlock-all button: picks the first locked item as the one the next reward unlocks. With
     * every item unlocked it posts the result event instead and returns null, as it does while an
     * ad is already on its way.
     */
    fun prepareUnlock(): DiyUnlockItem? {
        if (hasLoaded) return null
        val item = itemsLiveData.value?.firstOrNull { !it.hasUnlocked }
        if (item == null) {
            resultLiveData.value = Event(unlockedCount)
            return null
        }
        currentType = unlockAllKey
        pendingItem = item
        return item
    }

    /**
     * Shows the rewarded ad for [item]; its reward or failure comes back through the screen's ad
     * listener.
     */
    fun showAdIfNeeded(activity: Activity, item: DiyUnlockItem) {
        hasLoaded = true
        item.hasLoading = true
        itemsLiveData.value = itemsLiveData.value
        DiyUnlockRwEvent.EVENT.showAd(activity)
    }

    /**
     * Result of the reward page opened when the ad timed out: RESULT_OK unlocks the pending item.
     */
    fun applyThemeResult(resultCode: Int) {
        hasLoaded = false
        val item = pendingItem ?: return
        val success = resultCode == Activity.RESULT_OK
        if (success) {
            unlockedSet.add(item.type.toString())
            unlockedCount += 1
        }
        itemUpdateLiveData.value = Event(Pair(item.type, success))
    }
}
