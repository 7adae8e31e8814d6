package com.bralerix.ui.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import app.ui.banner.BannerUtils
import ui.decor.DecorStyle
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws the same row as the other banner indicators, with a 2dp gap. The selected bar is filled
 * with a fixed two-colour linear gradient instead of a flat colour, while the other pages are flat
 * dots in config.shadowColor. The gradient and its paint are kept in fields so they can be reused
 * between draws. Sizes and page state come from config, which BaseIndicator fills in.
 */
class HomeBannerIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	BaseIndicator(context, attrs, defStyleAttr) {

	private var gradient: LinearGradient? = null

	private val gradientPaint = Paint()
	private val startColor = Color.parseColor("#FF01FFFD")
	private val endColor = Color.parseColor("#FF00FE72")

	private val normalRadius: Int
	private val selectedRadius: Int

	/**
	 * Return current indicator config style
	 * @return indicator config
	 */
	override fun getIndicatorConfig(): DecorStyle = config

	init {
		mPaint.style = Paint.Style.FILL
		config.radius = BannerUtils.dpToPx(2f)
		gradientPaint.isAntiAlias = true
		gradientPaint.style = Paint.Style.FILL
		normalRadius = config.textSize / 2
		selectedRadius = config.textSize / 2
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (config.startX > 1) {
			var left = 0f
			for (i in 0 until config.startX) {
				// This colour is used only by the dots, because the selected bar is painted with
				// gradientPaint.
				mPaint.color = if (config.startY == i) config.strokeColor else config.shadowColor

				val itemWidth = (if (config.startY == i) config.padding else config.textSize).toFloat()
				val radius = if (config.startY == i) selectedRadius else normalRadius
				if (config.startY == i) {
					// The gradient for the selected item is built once and reused
					if (gradient == null) {
						val height = config.shadowRadius
						val width = config.padding
						// At 270°, cos is about 0 and sin is −1. The start point is therefore
						// about (0, −d/2) and the end point about (width + d/2, height). For width
						// 20 and height 6, d ≈ 20.88, which gives a start of (0, −10.44) and an
						// end of (30.44, 6).
						val degree = 270.0
						val radian = Math.toRadians(degree)
						val diagonal = sqrt((width * width + height * height).toDouble()).toFloat()
						val originX = 0f
						val originY = 0f
						val diagonalX = originX + (cos(radian) * (diagonal / 2).toDouble()).toFloat()
						val diagonalY = originY + (sin(radian) * (diagonal / 2).toDouble()).toFloat()
						val diagonalX1 = width - (sin(radian) * (diagonal / 2).toDouble()).toFloat()
						val diagonalY1 = height - (cos(radian) * (diagonal / 2).toDouble()).toFloat()
						// The coordinates are relative to the pill's left edge. CLAMP extends the
						// end colours beyond the endpoints.
						gradient = LinearGradient(diagonalX, diagonalY, diagonalX1, diagonalY1, startColor, endColor, Shader.TileMode.CLAMP)
						gradientPaint!!.shader = gradient
					}
					val rect = RectF(0f, 0f, itemWidth, config.shadowRadius.toFloat())
					// Translating the canvas, rather than moving the rect, keeps the cached shader
					// lined up with the bar wherever it sits. Restoring the canvas afterwards
					// undoes the shift, so later dots are drawn at their own x positions.
					canvas.save()
					canvas.translate(left, 0f)
					canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), gradientPaint)
					canvas.restore()
				} else {
					canvas.drawCircle(left + radius, radius.toFloat(), radius.toFloat(), mPaint)
				}
				left += itemWidth + config.radius
			}
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val pageSize = config.startX
		if (pageSize > 1) {
			// Same sum as the drawing loop. For 3 pages with gap 4, padding 24 and textSize 8: 8 +
			// 24 + 16 = 48 px wide, shadowRadius tall.
			val width = config.radius * (pageSize - 1) + config.padding + config.textSize * (pageSize - 1)
			setMeasuredDimension(width, config.shadowRadius)
		}
	}

}
