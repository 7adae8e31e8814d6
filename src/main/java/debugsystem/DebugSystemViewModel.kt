/*
 * Holds the debug screen's item list and loading flag as LiveData, and starts one load when
 * created. LoadDebugInfoTask writes the internal mutable fields.
 */
package debugsystem

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kk.debug.tools.model.DebugItemContent
import kotlinx.coroutines.launch

class DebugSystemViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Internal so LoadDebugInfoTask can post results, while observers only see the read-only
     * debugItems.
     */
    internal val mutableDebugItems = MutableLiveData<List<DebugItemContent>>()
    val debugItems: LiveData<List<DebugItemContent>> = mutableDebugItems

    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    init {
        // The load runs once per ViewModel and is cancelled when viewModelScope is cleared.
        viewModelScope.launch {
            LoadDebugInfoTask(this@DebugSystemViewModel).load()
        }
    }
}
