/*
 * Decodes one image path into a Bitmap with Glide, recording the request in the loader's pending
 * list before blocking for the result.
 */
package app.load

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

class ImageDecodeAction(
    private val loader: DataLoader,
    private val imagePath: String
) {
    fun run(): Bitmap {
        // Skips Glide's memory cache and asks for the image at its original pixel size, with no
        // downscaling.
        val glideFuture = Glide.with(loader.context)
            .asBitmap()
            .load(imagePath)
            .skipMemoryCache(true)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        synchronized(loader.pending) { loader.pending.add(glideFuture) }
        // get() blocks the calling thread until Glide finishes, and rethrows a load failure as an
        // ExecutionException.
        return glideFuture.get()
    }
}
