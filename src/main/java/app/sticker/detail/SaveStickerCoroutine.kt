/*
 * Saves a sticker item as a cached group and announces success. Size info comes from the first
 * sticker config, read on the IO dispatcher, or from the shared default when there is none. The
 * group built from it is written through StickerGroupCache, and only a successful save sends a
 * broadcast.
 */
package app.sticker.detail

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bootstrap.AppContextHolder
import app.keyboard.util.StickerGroupCache
import com.bralerix.data.model.ResStickerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StickerDetailViewModel.saveStickerCoroutine(resItem: ResStickerItem) {
    // With no application context the call returns quietly, saving and sending nothing.
    val context = AppContextHolder.instance.context ?: return
    val stickerConfig = resItem.stickerContent?.stickerConfigs?.firstOrNull()
    val sizeInfo = if (stickerConfig != null) {
        withContext(Dispatchers.IO) {
            stickerConfig.loadStickerSizeInfo()
        }
    } else {
        StickerDetailViewModel.defaultSizeInfo
    }
    val stickerGroup = resItem.toStickerGroup(sizeInfo)
    val saveSuccess = StickerGroupCache.getInstance().saveGroup(context, stickerGroup)
    if (saveSuccess) {
        // LocalBroadcastManager delivers this only to receivers registered within this app's
        // process.
        val intent = Intent("com.ikeyboard.theme.thunder.neon.wolf.sticker_added")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
