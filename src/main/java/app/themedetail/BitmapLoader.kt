/*
 * Fetches the image at url through Glide at its original pixel size, using the holder's activity
 * as the request scope, and returns the bitmap or null.
 */
package app.themedetail

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * 以原始尺寸加载 bitmap 的挂起任务。
 */
class BitmapLoader(
    private val holder: ThemeDetailView,
    private val url: String,
) {
    /**
     * 加载 bitmap，失败时返回 null。
     */
    suspend fun loadBitmap(): Bitmap? =
        try {
            // get() blocks the calling thread until decoding ends; Glide rejects this call on the
            // main thread, so the catch below turns that into null as well.
            Glide
                .with(holder.activity)
                .asBitmap()
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        } catch (e: Throwable) {
            null
        }
}
