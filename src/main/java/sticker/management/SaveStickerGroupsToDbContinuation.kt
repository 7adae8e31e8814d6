/*
 * Writes sticker groups to disk through StickerGroupCache, times the write and logs the result. It
 * returns the cache's result, or false if an exception is thrown.
 */
package sticker.management

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.bralerix.model.Sticker2
import app.keyboard.util.StickerGroupCache

fun saveStickerGroupsToDb(
    context: Context,
    stickerGroups: ArrayList<Sticker2.StickerGroup>
): Boolean {
    try {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the measured
        // cost in milliseconds.
        val start = SystemClock.elapsedRealtime()
        val result = StickerGroupCache.getInstance().writeGroupsToDisk(context, stickerGroups)
        val cost = SystemClock.elapsedRealtime() - start
        if (Log.isLoggable(StickerManagementViewModel.TAG, Log.VERBOSE)) {
            Log.v(StickerManagementViewModel.TAG, "Save sticker2 group to disk, result[$result], cost[$cost]")
        }
        return result
    } catch (e: Exception) {
        if (Log.isLoggable(StickerManagementViewModel.TAG, Log.VERBOSE)) {
            Log.e(StickerManagementViewModel.TAG, "Error saving sticker groups to DB", e)
        }
    }
    return false
}
