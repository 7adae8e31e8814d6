/*
 * Maps a ShimmerLinearDescBinding onto the ShimmerViewHolder contract. The binding root serves as
 * both the shimmer target and the root view, and its placeholder shapes fill the icon, title,
 * description and call-to-action slots.
 */
package app.shimmer

import shimmer.ShimmerLayout
import adview.ShimmerViewHolder
import android.view.View
import databinding.ShimmerLinearDescBinding
import com.kk.valtara.widget.shape.SimpleShapeView
import com.kk.valtara.widget.shimmer.ShimmerLinearLayout

class ShimmerLinearDescHolder(binding: ShimmerLinearDescBinding) : ShimmerViewHolder {
    private val rootLayout: ShimmerLinearLayout = binding.root
    override val shimmerRoot: ShimmerLayout = rootLayout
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
