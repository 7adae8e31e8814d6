/*
 * Converts a corner size to pixels from shape size and density.
 */
package shape.corner

import androidx.compose.ui.unit.Density

interface CornerSize {
    fun computePx(shapeSize: Long, density: Density): Float
}
