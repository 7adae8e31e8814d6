/*
 * Wraps a layer so that it can be neither selected nor moved.
 */
package graphics.layer

import graphics.bitmap.Layer2

class NonInteractiveLayer(layer: Layer2) : LayerWrapper(layer) {
    override fun isSelectable(): Boolean = false

    override fun isMovable(): Boolean = false
}
