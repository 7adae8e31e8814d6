/*
 * Draws nothing itself; it is a base view that keeps page state in a shared DecorStyle for its
 * subclasses to measure and draw from. updateIndicator stores the page count in config.startX and
 * the current page in config.startY, then asks for a new layout. onPageSelected updates only
 * startY and redraws. getIndicatorView places the view in a FrameLayout using config's alignment
 * and margins.
 */
package com.bralerix.ui.banner.indicator

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import ui.decor.DecorStyle
import ui.indicator.PageIndicator

open class BaseIndicator(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr), PageIndicator {

	var mPaint = Paint()
	var offset = 0f
	var config = DecorStyle()

	init {
		mPaint.isAntiAlias = true
		mPaint.color = 0
	}

	constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

	final override fun onPageScrolled(offset: Float) {
		this.offset = offset
		invalidate()
	}

	final override fun onPageScrollStateChanged(state: Int) { }

	override fun getIndicatorConfig(): DecorStyle {
		return config
	}

	override fun getIndicatorView(): View {
		if (getIndicatorConfig().visible) {
			val layoutParams = FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
			)
			// A strokeWidth of 0 aligns the view bottom-start, 1 aligns it bottom-centre and 2
			// aligns it bottom-end. Any other value leaves the params' default gravity.
			when (getIndicatorConfig().strokeWidth) {
				0 -> layoutParams.gravity = Gravity.START or Gravity.BOTTOM
				1 -> layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
				2 -> layoutParams.gravity = Gravity.END or Gravity.BOTTOM
			}
			layoutParams.leftMargin = getIndicatorConfig().getMargins().left
			layoutParams.rightMargin = getIndicatorConfig().getMargins().right
			layoutParams.topMargin = getIndicatorConfig().getMargins().top
			layoutParams.bottomMargin = getIndicatorConfig().getMargins().bottom
			// Layout params are replaced only when config.visible is true; otherwise the view is
			// returned with whatever params it already had.
			this.layoutParams = layoutParams
		}
		return this
	}

	/**
	 * The page count changes the measured width in subclasses' onMeasure, so this method needs a
	 * new layout and not just a redraw.
	 */
	final override fun updateIndicator(totalPages: Int, currentPagePosition: Int) {
		getIndicatorConfig().startX = totalPages
		getIndicatorConfig().startY = currentPagePosition
		requestLayout()
	}

	/**
	 * The selection doesn't change the measured size, so a redraw is enough.
	 */
	final override fun onPageSelected(position: Int) {
		getIndicatorConfig().startY = position
		invalidate()
	}

}
