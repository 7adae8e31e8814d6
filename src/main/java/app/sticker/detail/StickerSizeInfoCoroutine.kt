/*
 * Loads a sticker element's image at original size through Glide and returns its width, height and
 * byte count, blocking the calling thread until the load finishes, so it belongs off the main
 * thread; any exception yields the shared default size info.
 */
package app.sticker.detail

import app.bootstrap.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bralerix.data.model.ResStickerElement
import com.bralerix.data.model.StickerSizeInfo

internal fun ResStickerElement?.loadStickerSizeInfo(): StickerSizeInfo {
    return try {
        val bitmap = Glide.with(AppContextHolder.getInstance().context)
            .asBitmap()
            .load(this?.url)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
        StickerSizeInfo(
            bitmap.width,
            bitmap.height,
            bitmap.byteCount.toLong()
        )
    } catch (e: Exception) {
        StickerDetailViewModel.defaultSizeInfo
    }
}
