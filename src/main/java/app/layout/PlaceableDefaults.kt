/*
 * Shared defaults for Placeable: the initial constraints value, and one reused layer block whose
 * invoke does nothing, for placements that need no layer drawing.
 */
package app.layout

import app.ui.unit.ConstraintsFactory
import graphics.SolreRaBackBinding

object PlaceableDefaults {

    val defaultConstraints: Long = ConstraintsFactory.create(0, 0, 15)

    val emptyLayerBlock: (SolreRaBackBinding) -> Unit = EmptyLayerBlock.instance

    private class EmptyLayerBlock : (SolreRaBackBinding) -> Unit {
        companion object {
            val instance = EmptyLayerBlock()
        }

        override fun invoke(scope: SolreRaBackBinding) {
        }
    }

}
