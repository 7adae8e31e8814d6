package app.home

import ad.queue.QueuedAdViewModel
import ads.extract.Subscribe2
import android.os.Handler
import android.os.Looper
import valtara.unit.ViewAdUnit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragment.AdCountHelper
import app.keyboard.tracking.FeedNa
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import kotlinx.coroutines.launch
import update.force.ForceUpdateHelper

/**
 * ThemePage ViewModel - using conditional ad control strategy
 */
class ThemePageViewModel : QueuedAdViewModel() {
    internal val mutableLoading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = mutableLoading

    internal val mutableVisible = MutableLiveData<Boolean>()
    val visibleState: LiveData<Boolean> = mutableVisible

    internal val mutableItems: MutableLiveData<List<Item>> = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> = mutableItems

    internal val mutableAdItems: MutableLiveData<List<Item>> = MutableLiveData<List<Item>>()
    val adItems: LiveData<List<Item>> = mutableAdItems

    var apiKey: String = ""
    var position: Int = 0

    var loading = false
    var paused = false
    var showAds = true
    /**
     * Both counters carry over between wrapperItems calls; loadItems does not clear them.
     */
    var adsAdded = 0
    var itemsAdded = 0

    override fun getAdManager(): ViewAdUnit {
        return FeedNa.instance
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getHandler(): Handler = mainHandler

    /** Subscribers get no ads in the feed. */
    override fun isBlocked(): Boolean = Subscribe2.isSubscribed()

    fun reset() {
        position = 0
    }

    fun loadItems() {
        // A call made while a load is running is dropped, not queued.
        if (loading) return
        loading = true
        mutableLoading.value = true
        // Every load restarts at position 0, so the posted list replaces the old one.
        position = 0
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting values directly is allowed.
            loadInitial(this)
        }
    }

    // Puts a native ad after the 4th item and then after every 6th item,
    // as long as the keyboard ad limit is not reached and no force update is active.
    internal suspend fun wrapperItems(list: List<Item>): List<Item> {
        // Lists shorter than 4 get no ads at all.
        if (list.isEmpty() || list.size < 4) return list
        // Read once, so the whole list follows one decision.
        val forceUpdating = ForceUpdateHelper.isForceUpdating
        val result = ArrayList<Item>()
        for (item in list) {
            result.add(item)
            // Because itemsAdded persists, ad slots continue from the previous list. With fresh
            // counters and 16 items, ads follow items 4, 10 and 16.
            itemsAdded++
            val shownAds = adsAdded
            // The cap is checked before each item, so no ad is added once it is reached.
            if (shownAds < AdCountHelper.getAdCount("keyboard") && !forceUpdating) {
                if (itemsAdded == 4) {
                    result.add(NativeAdItem(null))
                    adsAdded++
                } else if ((itemsAdded - 4) % 6 == 0) {
                    result.add(NativeAdItem(null))
                    adsAdded++
                }
            }
        }
        return result
    }

    companion object
}
