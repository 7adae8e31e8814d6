package ads.extract

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.kk.subscribe.sdk.SdkDefaults
import com.kk.subscribe.ui.model.SubscribeCard
import com.bralerix.data.model.Item
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.launch

class SubscribeViewModel(
    application: Application,
) : AndroidViewModel(application) {
    var trackSpec: TrackSpec? = null

    private val _cards = MutableLiveData<List<SubscribeCard>>()
    /**
     * Read-only view of the private backing field, so only this class can set it.
     */
    val cards: LiveData<List<SubscribeCard>>
        get() = _cards

    private val _items = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>>
        get() = _items

    private val _subscribeState = MutableLiveData<Boolean>()
    val subscribeState: LiveData<Boolean>
        get() = _subscribeState

    private val _message = MutableLiveData<Event<Int>>()
    val message: LiveData<Event<Int>>
        get() = _message

    val listener = SubscribeListener()

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            initSubscribeCoroutine(this@SubscribeViewModel)
        }
        // Removed in onCleared; the same listener instance must be used for both calls.
        SdkDefaults.addListener(listener)
    }

    override fun onCleared() {
        super.onCleared()
        SdkDefaults.removeListener(listener)
    }


    class SubscribeListener

    companion object
}
