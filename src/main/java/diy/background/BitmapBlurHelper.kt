package diy.background

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint

/**
 * Image steps of the theme maker's background: rotating a picked image and blurring it (through
 * BlurBitmapCoroutine) with the theme's brightness applied on top. Run off the main thread.
 */
class BitmapBlurHelper {

    fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The blurred background; a brightness of 0 leaves the colours as they are, any other value is
     * added to each colour channel.
     */
    fun blurBitmap(context: Application, bitmap: Bitmap, blur: Float, brightness: Float): Bitmap? {
        val blurred = BlurBitmapCoroutine(0, this, bitmap, blur, context).invokeSuspend() ?: return null
        if (brightness == 0f) return blurred
        val result = Bitmap.createBitmap(blurred.width, blurred.height, Bitmap.Config.ARGB_8888)
        val colorMatrix = ColorMatrix(
            floatArrayOf(
                1f, 0f, 0f, 0f, brightness,
                0f, 1f, 0f, 0f, brightness,
                0f, 0f, 1f, 0f, brightness,
                0f, 0f, 0f, 1f, 0f,
            )
        )
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        Canvas(result).drawBitmap(blurred, 0f, 0f, paint)
        return result
    }
}
