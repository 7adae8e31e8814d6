/*
 * Maps a ShimmerLinearIconBinding onto the ShimmerViewHolder contract, with one linear root
 * serving as both the shimmer target and the root view.
 */
package app.shimmer

import shimmer.ShimmerLayout
import adview.ShimmerViewHolder
import android.view.View
import databinding.ShimmerLinearIconBinding
import com.kk.valtara.widget.shape.SimpleShapeView
import com.kk.valtara.widget.shimmer.ShimmerLinearLayout

class ShimmerLinearIconHolder(binding: ShimmerLinearIconBinding) : ShimmerViewHolder {
    private val rootLayout: ShimmerLinearLayout = binding.root
    override val shimmerRoot: ShimmerLayout get() = rootLayout
    override val rootView: View get() = rootLayout
    /**
     * Unlike the sibling holders, the icon slot comes from a dedicated icon view rather than a
     * logo container.
     */
    override val iconView: SimpleShapeView = binding.iconIV
    override val titleView: SimpleShapeView = binding.titleTV
    override val descView: SimpleShapeView = binding.bodyTV
    override val ctaView: SimpleShapeView = binding.ctaTV
}
