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

    internal val mutableCards = MutableLiveData<List<SubscribeCard>>()
    /**
     * Read-only view of the backing field, which the subscribe coroutines of this module set.
     */
    val cards: LiveData<List<SubscribeCard>>
        get() = mutableCards

    internal val mutableItems = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>>
        get() = mutableItems

    internal val mutableSubscribeState = MutableLiveData<Boolean>()
    val subscribeState: LiveData<Boolean>
        get() = mutableSubscribeState

    internal val mutableMessage = MutableLiveData<Event<Int>>()
    val message: LiveData<Event<Int>>
        get() = mutableMessage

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
