/*
 * Corner size fixed in dp and converted to pixels with the given density.
 */
package shape.corner

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class AbsoluteCornerSize(val size: Float) : CornerSize {

    override fun computePx(shapeSize: Long, density: Density): Float {
        // shapeSize is ignored; for example, 8 at density 2 gives 16 px.
        return with(density) { size.dp.toPx() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false
        // Compares the sizes as Dp values.
        return size.dp == other.size.dp
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String = "CornerSize(size = $size.dp)"
}
