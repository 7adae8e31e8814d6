/*
 * Corner size given as a percent of a value that j_2.c takes from the packed shape size.
 */
package shape.corner

import androidx.compose.ui.unit.Density
import i1.j_2

class PercentCornerSize(val percent: Float) : CornerSize {
    init {
        // The bounds are inclusive: 0 and 100 are accepted, and anything outside them throws.
        if (percent < 0.0f || percent > 100.0f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun computePx(shapeSize: Long, density: Density): Float {
        // Density is unused; for example, 50 percent of a j_2.c result of 40 gives 20 px.
        return percent / 100.0f * j_2.c(shapeSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        if (!percent.equals(other.percent)) return false
        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String = "CornerSize(size = $percent%)"
}
