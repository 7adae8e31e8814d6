/*
 * Maps a ShimmerRelativeBinding onto the ShimmerViewHolder contract. The relative-layout root
 * serves as both the shimmer target and the root view, and the placeholder shapes fill the four
 * content slots.
 */
package app.shimmer

import shimmer.ShimmerLayout
import adview.ShimmerViewHolder
import android.view.View
import databinding.ShimmerRelativeBinding
import com.kk.valtara.widget.shape.SimpleShapeView
import com.kk.valtara.widget.shimmer.ShimmerRelativeLayout

class ShimmerRelativeHolder(binding: ShimmerRelativeBinding) : ShimmerViewHolder {
    private val rootLayout: ShimmerRelativeLayout = binding.root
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
