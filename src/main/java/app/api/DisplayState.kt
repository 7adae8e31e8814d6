/*
 * Reports the screen size as a Measurements pair, read fresh from ScreenUtils on each measure
 * call.
 */
package app.api

import android.content.Context
import app.keyboard.input.PendingInput
import com.bralerix.utils.app.ScreenUtils

class DisplayState internal constructor(
    private val context: Context
) {
    private var size = Measurements(0, 0)

    fun measure (): Measurements {
        // A pending count of 2 turns the result sideways.
        val type = PendingInput.instance.pendingCount
        val width = ScreenUtils.getScreenWidth(context)
        val height = ScreenUtils.getScreenHeight(context)
        // type 2 swaps width and height
        return if (type == 2) {
            // For example, a 1080×2340 screen gives Measurements(2340, 1080).
            Measurements(height, width)
        } else {
            Measurements(width, height)
        }
    }
}
