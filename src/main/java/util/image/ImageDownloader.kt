/*
 * Fetches the image at this string's location as a full-size bitmap, blocking on Glide's request
 * on the IO dispatcher and skipping the memory cache; any exception yields null instead.
 */
package util.image

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun String.downloadAsBitmap(
    context: Context
): Bitmap? {
    return withContext(Dispatchers.IO) {

        try {
            Glide.with(context)
                .asBitmap()
                .load(this@downloadAsBitmap)
                .skipMemoryCache(true)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        } catch (e: Exception) {
            null
        }
    }
}
