package com.bralerix.ai.art.widget.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Shows the picked image under a crop frame of a given width/height ratio. The image always
 * covers the frame; a drag moves it and a pinch zooms it. getCroppedBitmap cuts out what lies
 * inside the frame.
 */
class AiCropBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var viewportRatio = 1f
    private val viewport = RectF()
    private val imageMatrix = Matrix()
    private var minScale = 1f
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val maskPath = Path()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = min(max(scale * detector.scaleFactor, minScale), minScale * 5f)
            val factor = target / scale
            scale = target
            imageMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepCovered()
            invalidate()
            return true
        }
    })

    /** Sets the frame's width/height ratio, e.g. 0.75 for 3:4, and fits the image to it. */
    fun setViewportRatio(ratio: Float) {
        if (ratio <= 0f) return
        viewportRatio = ratio
        layoutViewport()
        fitImage()
        invalidate()
    }

    /** Shows bitmap under the frame; null clears the view. */
    fun setBitmapResult(bitmap: Bitmap?) {
        this.bitmap = bitmap
        fitImage()
        invalidate()
    }

    /** The part of the image inside the frame, at the image's own resolution; null without image. */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        if (viewport.isEmpty) return null
        val inverse = Matrix()
        if (!imageMatrix.invert(inverse)) return null
        val area = RectF(viewport)
        inverse.mapRect(area)
        val left = area.left.toInt().coerceIn(0, source.width - 1)
        val top = area.top.toInt().coerceIn(0, source.height - 1)
        val right = area.right.toInt().coerceIn(left + 1, source.width)
        val bottom = area.bottom.toInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutViewport()
        fitImage()
    }

    private fun layoutViewport() {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        if (w <= 0 || h <= 0) {
            viewport.setEmpty()
            return
        }
        var vw = w.toFloat()
        var vh = vw / viewportRatio
        if (vh > h) {
            vh = h.toFloat()
            vw = vh * viewportRatio
        }
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        viewport.set(cx - vw / 2f, cy - vh / 2f, cx + vw / 2f, cy + vh / 2f)
    }

    /** Scales the image so it just covers the frame, centred on it. */
    private fun fitImage() {
        val source = bitmap ?: return
        if (viewport.isEmpty) return
        minScale = max(viewport.width() / source.width, viewport.height() / source.height)
        scale = minScale
        imageMatrix.reset()
        imageMatrix.postScale(scale, scale)
        imageMatrix.postTranslate(
            viewport.centerX() - source.width * scale / 2f,
            viewport.centerY() - source.height * scale / 2f
        )
    }

    /** Moves the image back so that no part of the frame is left uncovered. */
    private fun keepCovered() {
        val source = bitmap ?: return
        val bounds = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        imageMatrix.mapRect(bounds)
        var dx = 0f
        var dy = 0f
        if (bounds.left > viewport.left) dx = viewport.left - bounds.left
        if (bounds.right < viewport.right) dx = viewport.right - bounds.right
        if (bounds.top > viewport.top) dy = viewport.top - bounds.top
        if (bounds.bottom < viewport.bottom) dy = viewport.bottom - bounds.bottom
        imageMatrix.postTranslate(dx, dy)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    keepCovered()
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap
        if (source != null && !source.isRecycled) {
            canvas.drawBitmap(source, imageMatrix, bitmapPaint)
        }
        if (viewport.isEmpty) return
        maskPath.reset()
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRect(viewport, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRect(viewport, borderPaint)
    }
}
