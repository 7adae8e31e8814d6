package com.kk.valtara.widget.blur

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Background of a native ad's media: shows a blurred copy of the ad's image behind it. [radius] is
 * the blur radius in pixels of the scaled-down copy; 0 shows the image as it is.
 */
class AdBlurDrawableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    var radius: Int = 0

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /**
     * Returns a blurred copy of [source], scaled down first so that the box blur stays cheap.
     * Runs off the main thread; the caller sets the result with setImageBitmap.
     */
    fun blur(source: Bitmap): Bitmap {
        val scale = 4
        val w = (source.width / scale).coerceAtLeast(1)
        val h = (source.height / scale).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val r = (radius / scale).coerceAtLeast(0)
        if (r == 0) return small
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        boxBlur(pixels, w, h, r, horizontal = true)
        boxBlur(pixels, w, h, r, horizontal = false)
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return small
    }

    private fun boxBlur(pixels: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(length - 1)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                pixels[if (horizontal) l * w + i else i * w + l] =
                    (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
