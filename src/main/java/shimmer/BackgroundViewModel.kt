package shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Shimmer state shared by the shimmer layouts: the [shimmerDrawable] that the layout draws over its
 * children and whether it is drawn at all ([shouldDraw]).
 */
class BackgroundViewModel(private val view: ViewGroup) {
    val shimmerDrawable = ShimmerDrawable()

    /** The shimmer is drawn while it has settings. */
    val shouldDraw: Boolean
        get() = shimmerDrawable.shimmer != null

    /** True while the sweep is paused because the layout is not visible. */
    private var pausedForVisibility = false

    fun initialize(context: Context, attrs: AttributeSet?) {
        view.setWillNotDraw(false)
        shimmerDrawable.callback = view
        // No layout attributes configure the shimmer; it starts with the default settings.
        setShimmer(ShimmerParams())
    }

    fun setShimmer(params: ShimmerParams?) {
        shimmerDrawable.shimmer = params
        // Clipping to the children needs an offscreen layer for the gradient to blend with them.
        if (params != null && params.clipToChildren) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        view.invalidate()
    }

    /** Called once the layout's children exist: starts the sweep when the settings ask for it. */
    fun setup(context: Context, view: ViewGroup) {
        shimmerDrawable.callback = view
        shimmerDrawable.setBounds(0, 0, view.width, view.height)
        if (shimmerDrawable.shimmer?.autoStart == true) shimmerDrawable.start()
    }

    /** Stops the sweep, for a layout leaving the window. */
    fun release() {
        shimmerDrawable.stop()
        pausedForVisibility = false
    }

    fun updateVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (pausedForVisibility) {
                pausedForVisibility = false
                shimmerDrawable.start()
            }
        } else if (shimmerDrawable.isRunning) {
            shimmerDrawable.stop()
            pausedForVisibility = true
        }
    }

    fun setStaticAnimationProgress(progress: Float) {
        shimmerDrawable.setStaticAnimationProgress(progress)
    }
}
