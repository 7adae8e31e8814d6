/*
 * Rotates a bitmap and then blurs it, returning the result from one synchronous call. Rotation
 * runs only for a non-zero angle and blur only for a radius above 1. A step that throws keeps the
 * bitmap it was given, and the blur step first falls back to a shrunken copy.
 */
package diy.background

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bralerix.utils.app.BitmapUtils

class BlurBitmapCoroutine(rotation: Int, processor: BitmapBlurHelper, bitmap: Bitmap?, blurRadius: Float, context: Application) {
    private var rotation = 0
    private var processor: BitmapBlurHelper
    private var bitmap: Bitmap? = null
    private var blurRadius = 0f
    private var context: Application

    init {
        this.rotation = rotation
        this.processor = processor
        this.bitmap = bitmap
        this.blurRadius = blurRadius
        this.context = context
    }

    fun invokeSuspend(): Bitmap? {
        var bitmap = bitmap
        if (rotation != 0) {
            val degrees = rotation.toFloat()
            // With a non-zero rotation, a null or recycled bitmap yields null, which also skips
            // the blur.
            bitmap = if (bitmap != null && !bitmap.isRecycled) {
                try {
                    processor.rotate(bitmap, degrees)
                } catch (e: Throwable) {
                    val isOutOfMemory = e is OutOfMemoryError
                    bitmap
                }
            } else {
                null
            }
        }
        if (bitmap != null && blurRadius > 1.0f) {
            var blurred: Bitmap? = null
            if (!bitmap.isRecycled) {
                // The radius is capped at 25 and then cut to a whole number, so 30 becomes 25 and
                // 7.8 becomes 7.
                val radius = if (blurRadius > 25.0f) 25.0f else blurRadius
                blurred = try {
                    // The blur works on an ARGB_8888 copy.
                    BitmapUtils.blur(bitmap, radius.toInt().toFloat())
                } catch (e: Throwable) {
                    val isOutOfMemory = e is OutOfMemoryError
                    // Fall back to a scaled copy when blurring fails.
                    val scale = 2 / radius
                    try {
                        val width = bitmap.width
                        val height = bitmap.height
                        val matrix = Matrix()
                        matrix.postScale(scale, scale)
                        Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                    } catch (e1: Throwable) {
                        val isScaleOutOfMemory = e1 is OutOfMemoryError
                        bitmap
                    }
                }
            }
            // If the bitmap was already recycled here, blurred stays null, so the method returns
            // null.
            bitmap = blurred
        }
        return bitmap
    }
}
