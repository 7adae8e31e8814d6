package helpers

import android.view.ViewConfiguration

/**
 * Reads the platform's touch constants for the custom scrolling views.
 */
object ViewConfigurationHelper {

    /** Distance in pixels a touch may move before it counts as a scroll. */
    @JvmStatic
    fun getTouchSlop(configuration: ViewConfiguration): Int = configuration.scaledTouchSlop
}
