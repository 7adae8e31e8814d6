package shimmer

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.max
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Paints the gradient of [shimmer] over its bounds and moves it across them while running.
 */
class ShimmerDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val drawRect = Rect()
    private val shaderMatrix = Matrix()
    private var animator: ValueAnimator? = null
    private var staticProgress = -1f

    var shimmer: ShimmerParams? = null
        set(value) {
            field = value
            updateShader()
            updateAnimator()
            invalidateSelf()
        }

    val isRunning: Boolean
        get() = animator?.isStarted == true

    fun start() {
        val anim = animator ?: return
        if (!anim.isStarted && callback != null) anim.start()
    }

    fun stop() {
        animator?.cancel()
    }

    /** Draws the sweep at [progress] (0..1) instead of the animated position; a negative value goes back to the animation. */
    fun setStaticAnimationProgress(progress: Float) {
        staticProgress = progress
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        updateShader()
    }

    override fun draw(canvas: Canvas) {
        val params = shimmer ?: return
        val shader = paint.shader ?: return
        val tiltTan = tan(Math.toRadians(params.tilt.toDouble())).toFloat()
        val travelWidth = drawRect.width() + tiltTan * drawRect.height()
        val travelHeight = drawRect.height() + tiltTan * drawRect.width()
        val progress = if (staticProgress >= 0f) staticProgress else (animator?.animatedValue as? Float ?: 0f)
        var dx = 0f
        var dy = 0f
        when (params.direction) {
            ShimmerParams.DIRECTION_RIGHT_TO_LEFT -> dx = offset(travelWidth, -travelWidth, progress)
            ShimmerParams.DIRECTION_TOP_TO_BOTTOM -> dy = offset(-travelHeight, travelHeight, progress)
            ShimmerParams.DIRECTION_BOTTOM_TO_TOP -> dy = offset(travelHeight, -travelHeight, progress)
            else -> dx = offset(-travelWidth, travelWidth, progress)
        }
        shaderMatrix.reset()
        shaderMatrix.setRotate(params.tilt, drawRect.width() / 2f, drawRect.height() / 2f)
        shaderMatrix.preTranslate(dx, dy)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(drawRect, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun offset(start: Float, end: Float, percent: Float): Float = start + (end - start) * percent

    private fun updateShader() {
        val params = shimmer
        val width = params?.width(drawRect.width()) ?: 0
        val height = params?.height(drawRect.height()) ?: 0
        if (params == null || width <= 0 || height <= 0) {
            paint.shader = null
            return
        }
        paint.shader = if (params.shape == ShimmerParams.SHAPE_RADIAL) {
            RadialGradient(
                width / 2f, height / 2f, (max(width, height) / sqrt(2.0)).toFloat(),
                params.colors(), params.positions(), Shader.TileMode.CLAMP
            )
        } else {
            val vertical = params.direction == ShimmerParams.DIRECTION_TOP_TO_BOTTOM ||
                params.direction == ShimmerParams.DIRECTION_BOTTOM_TO_TOP
            LinearGradient(
                0f, 0f, if (vertical) 0f else width.toFloat(), if (vertical) height.toFloat() else 0f,
                params.colors(), params.positions(), Shader.TileMode.CLAMP
            )
        }
    }

    private fun updateAnimator() {
        val params = shimmer
        val wasStarted = animator?.isStarted == true
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
        if (params == null) return
        // The repeat delay is spent past the end of the sweep, where nothing is visible.
        val delayShare = params.repeatDelay.toFloat() / params.animationDuration.coerceAtLeast(1L)
        animator = ValueAnimator.ofFloat(0f, 1f + delayShare).apply {
            repeatMode = params.repeatMode
            startDelay = params.startDelay
            repeatCount = params.repeatCount
            duration = params.animationDuration + params.repeatDelay
            addUpdateListener { invalidateSelf() }
        }
        if (wasStarted) start()
    }
}
