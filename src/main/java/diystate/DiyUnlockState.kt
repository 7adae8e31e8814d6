package diystate

import androidx.lifecycle.y_2

/**
 * Shared state of the DIY AI unlock dialog: [closeEvent] is set to true when the user leaves the
 * dialog with its close button.
 */
object DiyUnlockState {
    @JvmField
    val closeEvent = y_2<Boolean>()
}
