/*
 * Draws a row with one entry per page. The selected page is a rounded bar config.padding wide and
 * config.shadowRadius tall, and every other page is a dot config.textSize across. Entries are
 * separated by a 2.5dp gap held in config.radius. The page count and the selected page come from
 * startX and startY, which BaseIndicator sets.
 */
package com.bralerix.ui.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.ui.banner.BannerUtils
import ui.decor.DecorStyle

class DiscoverBannerIndicator(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
	BaseIndicator(context, attrs, defStyleAttr) {

	private val normalRadius: Int
	private val selectedRadius: Int

	constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

	init {
		mPaint.style = Paint.Style.FILL
		config.radius = BannerUtils.dpToPx(2.5f)
		// Both radii are taken from textSize once, at construction, so a later change to textSize
		// doesn't resize the corners or dots.
		normalRadius = config.textSize / 2
		selectedRadius = config.textSize / 2
	}

	override fun getIndicatorConfig(): DecorStyle = config

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// With one page or none, nothing is drawn.
		if (config.startX > 1) {
			var left = 0f
			for (i in 0 until config.startX) {
				mPaint.color = if (config.startY == i) config.strokeColor else config.shadowColor

				val itemWidth = (if (config.startY == i) config.padding else config.textSize).toFloat()
				val radius = if (config.startY == i) selectedRadius else normalRadius
				if (config.startY == i) {
					val rect = RectF(left, 0f, left + itemWidth, config.shadowRadius.toFloat())
					canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), mPaint)
				} else {
					// Dots are centred at y = radius, so their tops line up with the bar's top at
					// y = 0.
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
			// The width is (pageSize − 1) gaps plus one bar plus (pageSize − 1) dots. For example,
			// 4 pages with gap 5, padding 20 and textSize 6 gives 15 + 20 + 18 = 53 px. For one
			// page or none, the size from super.onMeasure is kept.
			val width = config.radius * (pageSize - 1) + config.padding + config.textSize * (pageSize - 1)
			setMeasuredDimension(width, config.shadowRadius)
		}
	}
}
