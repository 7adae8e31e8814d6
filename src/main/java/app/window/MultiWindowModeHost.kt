/*
 * Lets a host register and unregister listeners that receive MultiWindowModeInfo when multi-window
 * mode changes.
 */
package app.window

import androidx.core.util.Consumer

interface MultiWindowModeHost {
    fun addOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeInfo>)
    fun removeOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeInfo>)
}
