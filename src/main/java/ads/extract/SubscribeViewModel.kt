package ads.extract

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.subscribe.sdk.BillingHelper
import com.kk.subscribe.sdk.SdkDefaults
import com.kk.subscribe.ui.model.ProductConfig
import com.kk.subscribe.ui.model.SubscribeCard
import com.bralerix.data.model.Item
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.launch
import track.logEvent

class SubscribeViewModel(
    application: Application,
) : AndroidViewModel(application) {
    var trackSpec: TrackSpec? = null
    var source = ""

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

    /** Called by SubscribeActivity with its entry source and the launching intent's spec. */
    fun init(source: String, spec: TrackSpec?) {
        this.source = source
        trackSpec = spec
    }

    /** Back (and the close button) closes the page: the callback steps aside and the page is told to finish. */
    fun onBackClicked(source: String, callback: OnBackPressedCallback) {
        logEvent("subscription_page", "close", trackSpec)
        callback.isEnabled = false
        mutableSubscribeState.value = SUBSCRIBE_FINISH
    }

    /**
     * Buys the first selected plan through Play billing; the purchase itself is recorded only by
     * BillingHelper when Play reports it bought, and a billing that cannot sell it shows a message.
     * With none selected the click does nothing.
     */
    fun subscribe(activity: Activity) {
        val selected = items.value?.filterIsInstance<ProductConfig>()?.find { it.isSelect } ?: return
        val cm = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm?.activeNetworkInfo?.isConnected != true) {
            mutableMessage.value = Event(R.string.network_error)
        } else {
            // Without a store the page says so (the message observer toasts it); the user stays unpaid.
            BillingHelper.launchPurchase(activity, selected.sku) {
                mutableMessage.postValue(Event(R.string.subscribe_unavailable))
            }
        }
        trackSpec?.let {
            it.putExtra("sku", selected.sku)
            it.putExtra("price", selected.price)
            it.costCnt = -1
            it.unlockType = "0"
        }
        logEvent("subscription_page", "subscription_click", trackSpec)
    }

    fun openPolicy(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class SubscribeListener

    companion object {
        /** The subscribeState value that closes SubscribeActivity; a finished subscription posts it too. */
        const val SUBSCRIBE_FINISH = true
        const val POLICY_URL = "https://policy-pages.example/privacy-policy-en.html"
    }
}
