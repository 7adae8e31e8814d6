package britenix.detail

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.plugin.manager.App
import com.ikeyboard.theme.thunder.neon.wolf.R
import e90.ShareHelper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.list.BritenixViewItem
import britenix.ExtraDefaults
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.data.remote.BritenixRepository
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.lockTypeName
import track.simpleLockName
import tracking.AppsFlyerReporter

open class BritenixDetailViewModel : ViewModel() {
    val mutableItem = MutableLiveData<BritenixViewItem?>()
    val item: LiveData<BritenixViewItem?> = mutableItem

    /** The loaded item under the name the content page and its rows read it by. */
    val britenixItem: LiveData<BritenixViewItem?> get() = item

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableNotFound = MutableLiveData<Boolean>()
    val notFound: LiveData<Boolean> = mutableNotFound

    val mutableUnlockStatus = MutableLiveData<Int>()
    val unlockStatus: LiveData<Int> = mutableUnlockStatus

    private val mutableType = MutableLiveData<Int>()
    val type: LiveData<Int> = mutableType

    val mutableCostCount = MutableLiveData<Int>()
    val costCount: LiveData<Int> = mutableCostCount

    /** Whether the pack is unlocked (status 3): the detail shows its apply button then. */
    val unlocked: LiveData<Boolean> = mutableUnlockStatus.map { it == 3 }

    /** Whether this is the first visit of the day to the detail page of this type (set by the page). */
    val newDay = MutableLiveData<Boolean>()

    // Track Spec Fields
    private var pageType: String = ""
    var pageName: String = "customize_page_textart"
    private var contentKey: String = ""

    /**
     * A null or empty name keeps the current one, which starts as "customize_page_textart".
     */
    fun setPageInfo(type: String, name: String?) {
        this.pageType = type
        if (!name.isNullOrEmpty()) {
            this.pageName = name
        }
    }

    /**
     * Fields of an item that is not loaded are reported as "0". costCnt is set to 1 only for lock
     * type 1.
     */
    fun buildTrackSpec(): TrackSpec {
        val currentItem = mutableItem.value

        return TrackSpec().apply {
            pageName = this@BritenixDetailViewModel.pageName
            type = ExtraDefaults.britenixTypeName(currentItem?.britenixType)
            title = currentItem?.title ?: "0"
            key = currentItem?.key ?: "0"
            val lock = currentItem?.lock
            unlockList = lock.lockTypeName()
            unlockType = lock.simpleLockName()
            if (lock != null && lock.type == 1) costCnt = 1
            target = "0"

            putExtra("page_type", pageType)
        }
    }

    /**
     * The letter detail page's spec: no page type, and a missing item leaves title and key empty
     * rather than "0".
     */
    fun buildTrackSpec2(): TrackSpec = TrackSpec().apply {
        pageName = this@BritenixDetailViewModel.pageName
        val item = mutableItem.value
        type = ExtraDefaults.britenixTypeName(item?.britenixType)
        title = item?.title ?: ""
        key = item?.key ?: ""
        unlockList = item?.lock.lockTypeName()
        target = "0"
        isTp = "0"
    }

    /**
     * Takes an item the list already loaded (the letter page gets it in its intent) instead of
     * fetching it; its unlock status and lock type follow it.
     */
    fun prepareBindData(item: BritenixViewItem?, type: Int) {
        contentKey = item?.key ?: ""
        mutableItem.value = item
        mutableUnlockStatus.value = getUnlockStatus()
        updateUnlockType()
    }

    fun fetchDetail(type: Int, key: String?) {
        ExtraDefaults.britenixTypeName(type)

        // State is reset before the key check. A null key therefore returns as not found, with
        // no request made.
        mutableItem.value = null
        mutableUnlockStatus.value = 0
        mutableLoading.value = true
        mutableNotFound.value = false

        if (key == null) {
            mutableLoading.value = false
            mutableNotFound.value = true
            return
        }
        this.contentKey = key

        viewModelScope.launch {
            // Content and profile load concurrently. The profile is awaited even when the content
            // turns out to be missing.
            val contentDeferred = async { BritenixRepository.getBritenixItem(type, key) }
            val unlockDeferred = async { BritenixRepository.getBritenixProfile(key) }

            val itemData = contentDeferred.await()
            val profile = unlockDeferred.await()

            mutableLoading.value = false

            if (itemData == null) {
                mutableNotFound.value = true
            } else {
                // Without a profile, the item keeps its own unlocked value.
                profile?.let {
                    itemData.unlocked = it.unlocked
                }
                mutableItem.value = itemData
                mutableUnlockStatus.value = getUnlockStatus()
            }

            // Fires for both found and not-found results.
            trackEvent("show")
        }
    }

    fun updateUnlockType() {
        // With no item or lock, Lock.DEFAULT supplies the type.
        val lock = mutableItem.value?.lock ?: Lock.DEFAULT
        mutableType.value = lock.type
    }

    /**
     * Unlocked takes precedence over the lock. Result is 3 when unlocked, 1 for lock type 1, and 4
     * otherwise, including when no item is loaded.
     */
    fun getUnlockStatus(): Int {
        val item = mutableItem.value
        return when {
            item?.unlocked == true -> 3
            item?.lock?.type == 1 -> 1
            else -> 4
        }
    }

    fun isUnlocked(): Boolean = getUnlockStatus() == 3

    /** Shares the britenix invitation text through the chooser, as the britenix content page does. */
    fun share(activity: Activity) {
        ShareHelper.shareText(activity, activity.getString(R.string.kao_moji_share_content))
    }

    /**
     * Gets the loaded item: the progress runs up to 100, then the unlock is saved and announced
     * (StartDownloadCoroutine).
     */
    fun download() {
        viewModelScope.launch { StartDownloadCoroutine(this@BritenixDetailViewModel).run() }
    }

    fun isFree(): Boolean {
        // A missing item or lock counts as type 1, so it is not free.
        val type = mutableItem.value?.lock?.type ?: 1
        return type == 0
    }

    fun trackEvent(action: String) {
        val spec = buildTrackSpec()
        val trackInfo = App.getContext().getInstallInfo()
        spec.addSpecToBundle(trackInfo)
        AnalyticsReporter.reportEvent("rs_detail_page", action, trackInfo)

        // Only these two actions are also sent to AppsFlyerReporter.
        if (action == "show" || action == "unlock_click") {
            AppsFlyerReporter.reportPageEvent(trackInfo.bundle, action)
        }
    }

    fun trackUnlockPopup(action: String) {
        val spec = buildTrackSpec()
        val trackInfo = App.getContext().getInstallInfo()
        spec.addSpecToBundle(trackInfo)
        AnalyticsReporter.reportEvent("rs_unlock_popup", action, trackInfo)
    }

    fun refreshItemUnlockStatus() {
        viewModelScope.launch {
            // Does nothing until an item has loaded.
            val currentItem = mutableItem.value ?: return@launch
            if (contentKey.isNotEmpty()) {
                val profile = BritenixRepository.getBritenixProfile(contentKey)
                profile?.let {
                    currentItem.unlocked = it.unlocked
                }
                // The item was changed in place. Setting the same instance again makes LiveData
                // notify observers.
                mutableItem.value = currentItem
                mutableUnlockStatus.value = getUnlockStatus()
            }
        }
    }

    companion object
}
