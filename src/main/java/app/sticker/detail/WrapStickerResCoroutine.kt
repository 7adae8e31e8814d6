/*
 * Wraps a sticker item as a view item, flagged added when any group saved on disk has the same
 * key.
 */
package app.sticker.detail

import app.bootstrap.AppContextHolder
import app.keyboard.util.StickerGroupCache
import com.bralerix.data.model.ResStickerItem
import com.bralerix.ui.list.StickerResViewItem

internal fun ResStickerItem.wrapStickerResCoroutine(): StickerResViewItem {
    val groups = StickerGroupCache.getInstance().loadGroupsFromDisk(AppContextHolder.instance.context) as ArrayList<com.bralerix.model.Sticker2.StickerGroup>
    // The null-safe key check skips null entries in the loaded list.
    val isAdded = groups.any { it?.key == key }
    return StickerResViewItem(this, isAdded)
}
