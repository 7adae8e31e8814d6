package adview

import android.view.View
import shimmer.ShimmerLayout

/**
 * The views of one inflated shimmer placeholder: the shimmering root, the root as a plain view
 * (its background), and the icon, title, description and call-to-action shapes.
 */
interface ShimmerViewHolder {
    val shimmerRoot: ShimmerLayout
    val rootView: View
    val iconView: View
    val titleView: View
    val descView: View
    val ctaView: View
}
