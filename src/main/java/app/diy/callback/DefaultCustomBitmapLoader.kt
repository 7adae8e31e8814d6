/*
 * Loads one fixed background image from the app's assets and decodes it into a bitmap, giving null
 * when the asset cannot be opened or decoded.
 */
package app.diy.callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * @Description: 默认背景图
 */
class DefaultCustomBitmapLoader(private val context: Context) {
    fun getDefaultCustomBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        val fileName: String
        fileName = "images/theme/custom_background_1.webp"
        try {
            // use closes the asset stream whether decoding succeeds or throws; errors are only
            // printed, never rethrown.
            context.assets.open(fileName).use { inStream ->
                try {
                        bitmap = BitmapFactory.decodeStream(inStream)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
