package shimmer

import android.view.ViewGroup

/**
 * A view group that draws a shimmer over its children.
 */
interface ShimmerLayout {
    /** The shimmer settings in use; setting them restarts the sweep with the new values. */
    var shimmer: ShimmerParams?

    /** The view group itself. */
    val view: ViewGroup
}
