/*
 * Decodes the Base64 text after the first comma into a Bitmap. With no comma present, the whole
 * string is decoded.
 */
package pellevex.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

fun String.decodeDataUri(): Bitmap? {
    val format = this.indexOf(",").let{
        this.substring(it + 1)
    }
    val decodedBytes = Base64.decode(format, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    return bitmap
}
