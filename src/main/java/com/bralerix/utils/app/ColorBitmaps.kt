package com.bralerix.utils.app

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.res.ResourcesCompat

/** The colour with its alpha (0 to 255) replaced; withAlpha(102, Color.WHITE) is 40% white. */
fun withAlpha(alpha: Int, color: Int): Int = (color and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)

/**
 * The drawable resource drawn at its own size into a bitmap in one colour (its shape filled with
 * color), or null when the resource is not a drawable.
 */
fun getColoredBitmap(resources: Resources, drawableRes: Int, color: Int): Bitmap? {
    val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)?.mutate() ?: return null
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    drawable.draw(Canvas(bitmap))
    return bitmap
}
