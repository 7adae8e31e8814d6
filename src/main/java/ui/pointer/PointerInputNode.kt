/*
 * Base type for nodes that receive pointer events and cancellation, tracking their coordinator and
 * attachment.
 */
package ui.pointer

import app.layout.LayoutCoordinator

abstract class PointerInputNode {

    var coordinator: LayoutCoordinator? = null
    var isAttached: Boolean = false

    abstract fun onPointerEvent(event: AdViewHelper, pass: AppPrefs, bounds: Long)

    abstract fun cancelPointerInput()
}
