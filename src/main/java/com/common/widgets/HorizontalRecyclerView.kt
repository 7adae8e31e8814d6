/*
 * Stops a parent from intercepting drags that this horizontal list can still scroll. The gesture
 * is claimed on press, released on a steep move or on one toward an edge the list has reached, and
 * released again on lift or cancel. A list that cannot scroll either way leaves every event
 * untouched.
 */
package com.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

class HorizontalRecyclerView(
    private val mContext: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RecyclerView(mContext, attrs, defStyle) {

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private var touchDownX = 0f
    private var touchDownY = 0f
    private val touchSlop: Int

    init {
        touchSlop = ViewConfiguration.get(mContext).scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(ev)
        // Scroll ability is checked on each event, so a list with nothing to scroll makes no
        // parent requests.
        if (canScrollHorizontally(-1) || canScrollHorizontally(1)) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = ev.x
                    touchDownY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val distX = ev.x - touchDownX
                    val distY = ev.y - touchDownY
                    val absDistX = 0.5f * abs(distX)
                    if (1f * abs(distY) > absDistX) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The slop is compared with the halved distance, so a slop of 8 needs more
                        // than 16 px sideways before the list decides.
                        if (absDistX > touchSlop) {
                            // Rightward finger motion (positive distX) checks scrolling toward the
                            // start (-1), and leftward motion checks the end (1).
                            if (canScrollHorizontally(-sign(distX).toInt())) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
