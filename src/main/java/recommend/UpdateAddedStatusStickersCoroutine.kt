/*
 * Loads the saved sticker groups from disk through the shared cache. When none are found, it saves
 * the default groups. It returns the list as loaded, so that call returns an empty list and only
 * later loads see the defaults.
 */
package recommend

import app.bootstrap.AppContextHolder
import app.keyboard.util.StickerGroupCache
import com.bralerix.model.Sticker2

/**
 * Queries the saved sticker groups; when none are saved, stores the default groups.
 */
class UpdateAddedStatusStickersCoroutine {
    suspend fun invoke(): ArrayList<Sticker2.StickerGroup> {
        val list = StickerGroupCache.getInstance().loadGroupsFromDisk(AppContextHolder.instance.context) as ArrayList<com.bralerix.model.Sticker2.StickerGroup>
        if (list.isEmpty()) {
            val groups =
                StickerGroupCache.loadDefaultStickers()
            StickerGroupCache.getInstance().saveGroups(
                AppContextHolder.instance.context,
                groups,
            )
        }
        return list
    }
}
