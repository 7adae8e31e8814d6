/*
 * Adapts the generated binding to ShimmerViewHolder so shared code can reach its placeholder
 * shapes; bodyTV serves as descView.
 */
package app.shimmer

import adbinding.NativeAdBindingC
import android.view.View
import com.kk.valtara.widget.shape.SimpleShapeView
import com.kk.valtara.widget.shimmer.ShimmerRelativeLayout
import adview.ShimmerViewHolder

/**
 * Exposes NativeAdBindingC's views through ShimmerViewHolder; shimmerRoot and rootView refer to the same
 * ShimmerRelativeLayout instance.
 */
class NativeAdHolderC(binding: NativeAdBindingC) : ShimmerViewHolder {
    override val shimmerRoot: ShimmerRelativeLayout = binding.root
    /**
     * Declared after shimmerRoot because initializers run in order; placed earlier, it would read
     * the field before it is set.
     */
    override val rootView: View = shimmerRoot
    override val iconView: SimpleShapeView = binding.logoIconContainer
    override val titleView: SimpleShapeView = binding.titleTV
    override val descView: SimpleShapeView = binding.bodyTV
    override val ctaView: SimpleShapeView = binding.ctaTV
}
