/*
 * Maps a ShimmerLinearLogoBinding onto the ShimmerViewHolder contract. The linear root is returned
 * for both the shimmer target and the root view, and the placeholder shapes fill the four content
 * slots.
 */
package app.shimmer

import shimmer.ShimmerLayout
import adview.ShimmerViewHolder
import android.view.View
import databinding.ShimmerLinearLogoBinding
import com.kk.valtara.widget.shape.SimpleShapeView
import com.kk.valtara.widget.shimmer.ShimmerLinearLayout

class ShimmerLinearLogoHolder(binding: ShimmerLinearLogoBinding) : ShimmerViewHolder {
    private val rootLayout: ShimmerLinearLayout = binding.root
    override val shimmerRoot: ShimmerLayout get() = rootLayout
    override val rootView: View get() = rootLayout
    private val logoView: SimpleShapeView = binding.logoIconContainer
    /**
     * The icon slot is filled from the logo container.
     */
    override val iconView: SimpleShapeView get() = logoView
    override val titleView: SimpleShapeView = binding.titleTV
    override val descView: SimpleShapeView = binding.bodyTV
    override val ctaView: SimpleShapeView = binding.ctaTV
}
