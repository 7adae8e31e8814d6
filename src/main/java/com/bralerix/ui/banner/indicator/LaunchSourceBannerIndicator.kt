/*
 * Sets fixed sizes and then draws the standard row: a 5dp gap, 6dp dots, and a 20dp × 6dp bar for
 * the selected page. The selected bar is drawn in config.strokeColor and the other pages in
 * config.shadowColor. Drawing and measuring follow the page count and selection that BaseIndicator
 * stores in startX and startY.
 */
package com.bralerix.ui.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.ui.banner.BannerUtils
import ui.decor.DecorStyle

class LaunchSourceBannerIndicator(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
	BaseIndicator(context, attrs, defStyleAttr) {

	private val normalRadius: Int
	private val selectedRadius: Int

	constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

	init {
		mPaint.style = Paint.Style.FILL
		config.radius = BannerUtils.dpToPx(5f)
		config.textSize = BannerUtils.dpToPx(6f)
		config.shadowRadius = BannerUtils.dpToPx(6f)
		config.padding = BannerUtils.dpToPx(20f)
		// textSize is assigned above before the radii are read, so both radii come out to half of
		// 6dp, or 3dp. With a 6dp-tall bar, this gives the selected bar fully rounded ends.
		normalRadius = config.textSize / 2
		selectedRadius = config.textSize / 2
	}

	override fun getIndicatorConfig(): DecorStyle = config

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (config.startX > 1) {
			var left = 0f
			for (i in 0 until config.startX) {
				mPaint.color = if (config.startY == i) config.strokeColor else config.shadowColor

				// The x position advances by the bar width after the selected page and by the dot
				// width after the others, plus the gap each time.
				val itemWidth = (if (config.startY == i) config.padding else config.textSize).toFloat()
				val radius = if (config.startY == i) selectedRadius else normalRadius
				if (config.startY == i) {
					val rect = RectF(left, 0f, left + itemWidth, config.shadowRadius.toFloat())
				    canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), mPaint)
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
			// For 4 pages in dp this is 5·3 + 20 + 6·3 = 53dp, measured in pixels as converted by
			// dpToPx. The height is the 6dp bar height.
			val width = config.radius * (pageSize - 1) + config.padding + config.textSize * (pageSize - 1)
			setMeasuredDimension(width, config.shadowRadius)
		}
	}
}
