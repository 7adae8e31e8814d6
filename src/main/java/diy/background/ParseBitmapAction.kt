package diy.background

import android.app.Application
import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import diy.background.BitmapLoader.ParseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParseBitmapAction(
    private val bitmapLoader: BitmapLoader,
    private val application: Application,
    private val bitmapUri: Uri,
    private val extractColor: Boolean
) {

    /**
     * Runs on the IO dispatcher, loads the bitmap and, when asked, averages its pixels into a
     * single colour. A load failure is swallowed and gives a null bitmap, and the colour stays
     * white whenever no bitmap was loaded, extraction is off, or averaging fails.
     */
    suspend fun parse(): ParseResult = withContext(Dispatchers.IO) {
        val bitmap = try {
            bitmapLoader.loadBitmap(application = application, bitmapUri = bitmapUri)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
        @ColorInt var color: Int = Color.WHITE

        if (bitmap != null && extractColor) {
            // color extract
            val data = IntArray(bitmap.width * bitmap.height)
            try {
                bitmap.getPixels(
                    data,
                    0,
                    bitmap.width,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height
                )
                // Totals are Long because 255 times more than about 8.4 million pixels would
                // overflow an Int.
                var redTotal: Long = 0
                var greenTotal: Long = 0
                var blueTotal: Long = 0
                val amount = data.size
                for (pixel in data) {
                    // Alpha is ignored; only the RGB bytes are read.
                    val r = pixel shr 16 and 0xff
                    val g = pixel shr 8 and 0xff
                    val b = pixel shr 0 and 0xff
                    redTotal += r.toLong()
                    greenTotal += g.toLong()
                    blueTotal += b.toLong()
                }
                // Two pixels, pure red and pure blue, give totals of 255, 0 and 255 over 2, which
                // is rgb(127, 0, 127).
                color = Color.rgb(
                    (redTotal / amount).toInt(),
                    (greenTotal / amount).toInt(),
                    (blueTotal / amount).toInt()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // color extract end
        }
        return@withContext ParseResult(bitmap, color)
    }
}
