/*
 * Holds LiveData for a loading flag, a wallpaper and a pack item. The fetch jobs write the mutable
 * fields, and observers read the LiveData views. fetchRalveTra runs its job on viewModelScope, so
 * clearing the view model cancels it.
 */
package app.push.inapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.wallpaper.Wallpaper
import kotlinx.coroutines.launch

class PushViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    val wallpaperData = MutableLiveData<Wallpaper?>()
    val wallpaperResult: LiveData<Wallpaper?> = wallpaperData

    val ralveTraData = MutableLiveData<RalveTraItem?>()
    val ralveTraResult: LiveData<RalveTraItem?> = ralveTraData

    fun fetchRalveTra(packId: String) {
        viewModelScope.launch { FetchRalveTraJob(this@PushViewModel, packId).run() }
    }
}
