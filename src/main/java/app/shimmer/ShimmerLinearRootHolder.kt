/*
 * Maps a ShimmerLinearRootBinding onto the ShimmerViewHolder contract, using the linear root as
 * both the shimmer target and the root view.
 */
package app.shimmer

import shimmer.ShimmerLayout
import adview.ShimmerViewHolder
import android.view.View
import databinding.ShimmerLinearRootBinding
import com.kk.valtara.widget.shape.SimpleShapeView
import com.kk.valtara.widget.shimmer.ShimmerLinearLayout

class ShimmerLinearRootHolder(binding: ShimmerLinearRootBinding) : ShimmerViewHolder {
    private val rootLayout: ShimmerLinearLayout = binding.root
    override val shimmerRoot: ShimmerLayout get() = rootLayout
    override val rootView: View get() = rootLayout
    /**
     * The logo container is exposed directly as the icon slot, with no private backing field.
     */
    override val iconView: SimpleShapeView = binding.logoIconContainer
    override val titleView: SimpleShapeView = binding.titleTV
    override val descView: SimpleShapeView = binding.bodyTV
    override val ctaView: SimpleShapeView = binding.ctaTV
}
