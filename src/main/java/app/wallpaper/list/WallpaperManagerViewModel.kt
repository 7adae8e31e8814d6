/*
 * Builds the wallpaper manager list from three sources loaded at the same time: pack contents from
 * UnlockedContentStore, local wallpapers from WallpaperRepository, and auto items from
 * GetUnlockedListTask. The list and an emptiness flag are published through LiveData. The two
 * delete helpers launch their steps in viewModelScope and do not refresh the published list.
 */
package app.wallpaper.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import com.bralerix.data.model.wallpaper.Wallpaper
import selledor.GetUnlockedListTask
import com.bralerix.data.model.wallpaper.WallpaperManagerItem
import com.bralerix.data.model.wallpaper.toAutoManagerItems
import com.bralerix.data.model.wallpaper.toManagerItems
import com.bralerix.data.model.wallpaper.toPackManagerItems
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import wallpaper.WallpaperSupport
import wallpaper.local.UnlockedContentStore
import wallpaper.local.WallpaperRepository

class WallpaperManagerViewModel : ViewModel() {
    internal val mutableWallpapers = MutableLiveData<List<WallpaperManagerItem>>()
    val wallpapers: LiveData<List<WallpaperManagerItem>>
        get() = mutableWallpapers

    internal val mutableIsEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean>
        get() = mutableIsEmpty

    fun fetchWallpapers() {
        viewModelScope.launch {
            val context = AppContextHolder.getInstance().getContext()

            val packDeferred = async { UnlockedContentStore.loadUnlockedContents() }
            val localDeferred = async { WallpaperRepository.loadLocalWallpapers() }
            val autoDeferred = async {
                // A null context throws here, which cancels the whole fetch, so neither LiveData
                // gets a new value.
                if (!WallpaperSupport.isLiveWallpaperSupported(context!!)) return@async emptyList()
                GetUnlockedListTask().run()
            }

            // All three loads are already running. Awaiting them in sequence only fixes the merge
            // order.
            val packItems = packDeferred.await()
            val localItems = localDeferred.await()
            val autoItems = autoDeferred.await()

            // Groups are added in the order pack, local, auto, and empty groups are skipped. For
            // example, 0 pack, 2 local and 1 auto give 3 items, with the local items first.
            val list = mutableListOf<WallpaperManagerItem>()
            if (packItems.isNotEmpty()) list += packItems.toPackManagerItems()
            if (localItems.isNotEmpty()) list += localItems.toManagerItems()
            if (autoItems.isNotEmpty()) list += autoItems.toAutoManagerItems()

            mutableWallpapers.value = list
            // This is set after wallpapers, so isEmpty observers already see the new list.
            mutableIsEmpty.value = list.isEmpty()
        }
    }

    /** Removes a deleted pack wallpaper from the unlocked contents. */
    fun deleteWallpaperStep(wallpaper: Wallpaper) {
        // The removal is not reflected until fetchWallpapers runs again.
        viewModelScope.launch { DeleteWallpaperStep(wallpaper).execute() }
    }

    /** Removes a deleted auto wallpaper from the auto wallpaper storage. */
    fun deleteWallpaperCleanupStep(wallpaper: Wallpaper) {
        viewModelScope.launch { DeleteWallpaperCleanupStep(wallpaper).execute() }
    }

    companion object
}
