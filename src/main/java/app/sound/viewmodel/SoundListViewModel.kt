package app.sound.viewmodel

import app.fragment.AdCountHelper
import ad.control.BaseFeedAdStrategy
import valtara.unit.ViewAdUnit
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.sound.model.SoundItem
import app.stats.event.SdFeedNabEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.data.remote.DatasetRemoteDataSource
import sound.SoundManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import navigation.ActivityLauncher

/**
 * The counters persist across addAdItems calls, so ad positions continue from the previous list
 * instead of restarting.
 */
class SoundListViewModel : BaseFeedAdStrategy() {
    companion object

    // ==================== Field — total item count ====================
    private var itemCount = 0

    // ==================== Field — ad item count ====================
    private var nativeAdCount = 0

    private var loadJob: Job? = null

    // ==================== LiveData — sound list (with ads) ====================
    private val _soundItemsData = MutableLiveData<List<Item>>()
    val soundItemsData: LiveData<List<Item>> = _soundItemsData

    // ==================== LiveData — general loading flag ====================
    private val _loadingFlagData = MutableLiveData<Boolean>()
    val loadingFlagData: LiveData<Boolean> = _loadingFlagData

    /** What the list page does next (SoundListFragment observes it). */
    sealed class Event

    /** The user asked to send feedback. */
    object FeedbackEvent : Event()

    /** The user chose a sound to go on with. */
    class ChoiceEvent(val themeItem: SoundItem) : Event()

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    // ==================== LiveData — list redraw request ====================
    private val _refreshLiveData = MutableLiveData<Boolean>()
    val refreshLiveData: LiveData<Boolean> = _refreshLiveData

    /** Opens the mail app on a feedback message to the support address, as the settings page does. */
    fun sendFeedback(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:" + context.getString(R.string.email))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.title_feedback))
        intent.putExtra(Intent.EXTRA_TEXT, "")
        ActivityLauncher.start(context, intent)
    }

    /**
     * Get ad manager.
     */
    override fun getAdUnit(): ViewAdUnit? {
        return SdFeedNabEvent.instance
    }

    private suspend fun setLocalData(list: List<Sound>) {
        val items = ArrayList<Item>()
        for (sound in list) {
            items.add(SoundItem(sound))
        }
        // Publish the list
        _loadingFlagData.postValue(false)
        _soundItemsData.postValue(addAdItems(items))
    }

    /**
     * Merge locally cached data and cloud data, sound off and default first.
     */
    private suspend fun setMargeData(
        list: List<Sound>,
        soundlist: List<Sound>?
    ) {
        val items = ArrayList<Item>()
        // First take sound off and default from local, and move them to the top
        val belowSounds: MutableList<Sound> = ArrayList<Sound>()
        for (sound in list) {
            // Names are compared exactly, case included. Matches keep their local order.
            if ("Sound Off" == sound.name || "Default" == sound.name) {
                belowSounds.add(sound)
            }
        }
        val otherSounds: MutableList<Sound> =
            ArrayList<Sound>()
        for (sound in list) {
            if ("Sound Off" != sound.name && "Default" != sound.name) {
                otherSounds.add(sound)
            }
        }
        // Move sound off and default to the top of the sound item
        for (sound in belowSounds) {
            items.add(SoundItem(sound))
        }
        if (soundlist != null) {
            // Second, add cloud data
            for (sound in soundlist) {
                items.add(SoundItem(sound))
            }
        }

        // Finally, add local data in the original order
        for (sound in otherSounds) {
            items.add(SoundItem(sound))
        }

        // Publish the list
        _loadingFlagData.postValue(false)
        _soundItemsData.postValue(addAdItems(items))
    }

    /**
     * Add advertising items.
     */
    private suspend fun addAdItems(list: List<Item>): List<Item> {
        // An empty list gets no ads and does not advance the counters.
        if (list.isEmpty()) return list
        val items = ArrayList<Item>()
        for (item in list) {
            items.add(item)
            val previousCount = itemCount
            itemCount++
            // The second position exists the advertising items
            if (itemCount == 2) {
                items.add(NativeAdItem(null))
                nativeAdCount++
            } else {
                // Ads follow items 10, 18, 26 and so on. For example, the 10th item has
                // previousCount 9, which gives position 8. These ads stop once nativeAdCount
                // reaches the cap for "sound".
                val position = previousCount - 1
                if (nativeAdCount < AdCountHelper.getAdCount("sound") && position > 0 && position % 8 == 0) {
                    // The eighth position of each list exists an advertising items
                    items.add(NativeAdItem(null))
                    nativeAdCount++
                }
            }
        }
        return items
    }

    // ==================== Loading logic public method ====================
    /**
     * Loading sound data.
     */
    fun loadInitial() {
        val currentItems: List<Item>? = _soundItemsData.value
        // An already published non-empty list is never reloaded, which avoids duplicating items
        // and ads. An empty list allows a reload.
        if (currentItems != null && !currentItems.isEmpty()) return
        if (loadJob?.isActive == true) return

        _loadingFlagData.postValue(true)
        loadJob = viewModelScope.launch {
            val soundList = SoundManager.getInstance().getLocalSounds()
            val customSoundList: List<Sound> = SoundManager.getInstance().getCustomSounds()
            if (!customSoundList.isEmpty()) {
                // Custom sounds are appended after the local ones, so when merged they end up
                // after the cloud items.
                soundList.addAll(customSoundList)
            }
            val remoteSound = DatasetRemoteDataSource.fetchSound()
            // Without a non-empty remote list, only local data is shown.
            if (!remoteSound?.sound_list.isNullOrEmpty()) {
                setMargeData(soundList, remoteSound?.sound_list)
            } else {
                setLocalData(soundList)
            }
        }
    }
}
