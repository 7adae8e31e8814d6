/*
 * Copies the stored state and DIY-keyboard unlock flag of the wallpaper sharing item's key into
 * item, then posts item as selected.
 */
package discover.viewmodel

import com.bralerix.data.model.WallpaperItem
import com.bralerix.data.model.wallpaper.set
import wallpaper.local.WallpaperRepository

suspend fun DiscoverWallpaperViewModel.syncState(item: WallpaperItem) {
    WallpaperRepository.getWallpapers().firstOrNull {
        it.key == item.wallpaper.key
    }?.let {
        item.wallpaper.state.set(it.state)
        item.wallpaper.hasUnlockAsDiyKeyboard = it.hasUnlockAsDiyKeyboard
    }
    // Posted even without a match, in which case item keeps its own state.
    mutableSelectedItem.postValue(item)
}
