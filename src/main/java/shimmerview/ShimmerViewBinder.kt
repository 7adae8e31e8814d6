package shimmerview

import adview.ShimmerViewHolder
import com.kk.valtara.ext.view.AdContainerView

/**
 * Inflates the shimmer placeholder of one ad layout into a container and returns its views.
 */
fun interface ShimmerViewBinder {
    fun bind(container: AdContainerView): ShimmerViewHolder
}
