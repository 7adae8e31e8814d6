package app.common.resource

import android.graphics.Color

/**
 * Turns a colour string ("#RRGGBB", "#AARRGGBB" or a colour name) into the red, green and blue
 * components from 0 to 1 that glClearColor takes; a missing or unreadable colour gives black.
 */
object ColorParser {
    fun parseColor(color: String?): FloatArray {
        val value = try {
            if (color.isNullOrEmpty()) Color.BLACK else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
        return floatArrayOf(Color.red(value) / 255f, Color.green(value) / 255f, Color.blue(value) / 255f)
    }
}
