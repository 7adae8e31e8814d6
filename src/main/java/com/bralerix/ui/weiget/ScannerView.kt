package com.bralerix.ui.weiget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.sticker.DispatchRunnable

/**
 * A scan line that sweeps down the view and starts again at the top, over the finished DIY
 * keyboard (TorraZoComplete2Activity). scanRange is the view's height; the animator is made on
 * the first start (DispatchRunnable type 1). It follows the lifecycle it is added to: paused while
 * the page is paused and stopped when it is destroyed.
 */
class ScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    var scanRange = 0f

    var scanAnimator: ValueAnimator? = null

    private var scanOffset = 0f

    private val lineHeight = 24f * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scanRange = h.toFloat()
        paint.shader = LinearGradient(
            0f, 0f, 0f, lineHeight,
            0x0000FFFF, 0x9900FFFF.toInt(), Shader.TileMode.CLAMP
        )
        // A running sweep follows the new height from its next pass.
        scanAnimator?.setFloatValues(0f, scanRange)
    }

    fun createAnimator() {
        scanAnimator = ValueAnimator.ofFloat(0f, scanRange).apply {
            duration = 1800L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                scanOffset = it.animatedValue as Float
                invalidate()
            }
        }
    }

    /** Stops a running sweep, or starts one once the view is laid out. */
    fun toggleAnimation() {
        val animator = scanAnimator
        if (animator != null && animator.isRunning) {
            animator.cancel()
            invalidate()
        } else {
            post(DispatchRunnable(this, 1))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (scanAnimator?.isRunning != true) return
        val top = scanOffset - lineHeight
        canvas.save()
        canvas.translate(0f, top)
        canvas.drawRect(0f, 0f, width.toFloat(), lineHeight, paint)
        canvas.restore()
    }

    override fun onPause(owner: LifecycleOwner) {
        scanAnimator?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        scanAnimator?.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        scanAnimator?.cancel()
        scanAnimator = null
    }

    override fun onDetachedFromWindow() {
        scanAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
