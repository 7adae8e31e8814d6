/*
 * Loads sticker groups from the disk cache, and seeds and saves the default groups when the cache
 * is empty. Any exception returns an empty list.
 */
package sticker.management

import android.content.Context
import android.util.Log
import com.bralerix.model.Sticker2
import app.keyboard.util.StickerGroupCache

/** Query sticker2 groups from db */
fun loadStickerGroupsFromDb(context: Context): List<Sticker2.StickerGroup> {
    try {
        // The cast expects loadGroupsFromDisk to return an ArrayList; any other type throws, and
        // the catch turns that into an empty result.
        var cachedGroups =
            (StickerGroupCache.getInstance().loadGroupsFromDisk(context) as ArrayList<com.bralerix.model.Sticker2.StickerGroup>).toMutableList()
        if (cachedGroups.isEmpty()) {
            val defaults = StickerGroupCache.loadDefaultStickers()
            val newDefaults =
                defaults?.filter { group -> cachedGroups.none { it.key == group.key } }
                    ?.toMutableList()
                    ?: mutableListOf()
            if (newDefaults.isNotEmpty()) {
                newDefaults.addAll(cachedGroups)

                // The defaults are written back so the next load finds them on disk.
                StickerGroupCache.getInstance().saveGroups(context, newDefaults)
                cachedGroups = newDefaults
            }
        }
        return cachedGroups
    } catch (e: Exception) {
        if (Log.isLoggable(StickerManagementViewModel.TAG, Log.VERBOSE)) {
            Log.e(StickerManagementViewModel.TAG, "Error querying sticker groups from DB", e)
        }
        // Callers treat an empty list as no groups, so a failure looks the same as an empty cache.
        return emptyList()
    }
}
