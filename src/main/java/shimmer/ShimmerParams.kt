package shimmer

import android.animation.ValueAnimator
import android.graphics.Color
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Settings of one shimmer: the sweep's [direction] and [shape], its size (fixed or as a ratio of
 * the view), the gradient between [baseColor] and [highlightColor] ([intensity] widens the full
 * highlight, [dropoff] the fade around it), the [tilt] in degrees and the animation timing.
 */
class ShimmerParams {
    var direction: Int = DIRECTION_LEFT_TO_RIGHT
    var shape: Int = SHAPE_LINEAR
    var fixedWidth: Int = 0
    var fixedHeight: Int = 0
    var widthRatio: Float = 1f
    var heightRatio: Float = 1f
    var intensity: Float = 0f
    var dropoff: Float = 0.5f
    var tilt: Float = 20f
    var clipToChildren: Boolean = true
    var autoStart: Boolean = true
    var repeatCount: Int = ValueAnimator.INFINITE
    var repeatMode: Int = ValueAnimator.RESTART
    var repeatDelay: Long = 0L
    var startDelay: Long = 0L
    var animationDuration: Long = 1000L
    var baseColor: Int = 0x4CFFFFFF
    var highlightColor: Int = Color.WHITE

    /** Width of the gradient for a view [width] pixels wide. */
    fun width(width: Int): Int = if (fixedWidth > 0) fixedWidth else (widthRatio * width).roundToInt()

    /** Height of the gradient for a view [height] pixels high. */
    fun height(height: Int): Int = if (fixedHeight > 0) fixedHeight else (heightRatio * height).roundToInt()

    /** Gradient colours: the highlight in the middle of a linear sweep, at the centre of a radial one. */
    fun colors(): IntArray =
        if (shape == SHAPE_RADIAL) intArrayOf(highlightColor, highlightColor, baseColor, baseColor)
        else intArrayOf(baseColor, highlightColor, highlightColor, baseColor)

    /** Stops of [colors] between 0 and 1. */
    fun positions(): FloatArray =
        if (shape == SHAPE_RADIAL) {
            floatArrayOf(0f, min(intensity, 1f), min(intensity + dropoff, 1f), 1f)
        } else {
            floatArrayOf(
                max((1f - intensity - dropoff) / 2f, 0f),
                max((1f - intensity - 0.001f) / 2f, 0f),
                min((1f + intensity + 0.001f) / 2f, 1f),
                min((1f + intensity + dropoff) / 2f, 1f),
            )
        }

    /** Starts from the default settings; [build] returns them. */
    class ShimmerParamsBuilder {
        val params = ShimmerParams()

        /** Alpha (0..1) of the base colour; its RGB stays. */
        fun setBaseAlpha(alpha: Float): ShimmerParamsBuilder {
            params.baseColor = withAlpha(params.baseColor, alpha)
            return this
        }

        /** Alpha (0..1) of the highlight colour; its RGB stays. */
        fun setHighlightAlpha(alpha: Float): ShimmerParamsBuilder {
            params.highlightColor = withAlpha(params.highlightColor, alpha)
            return this
        }

        fun build(): ShimmerParams = params

        private fun withAlpha(color: Int, alpha: Float): Int {
            val a = (alpha.coerceIn(0f, 1f) * 255f).roundToInt()
            return (a shl 24) or (color and 0x00FFFFFF)
        }
    }

    companion object {
        const val DIRECTION_LEFT_TO_RIGHT = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_RIGHT_TO_LEFT = 2
        const val DIRECTION_BOTTOM_TO_TOP = 3
        const val SHAPE_LINEAR = 0
        const val SHAPE_RADIAL = 1
    }
}
