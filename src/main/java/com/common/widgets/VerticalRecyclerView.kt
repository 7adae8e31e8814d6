/*
 * Keeps vertical drags inside this list while it can scroll in the drag's direction, and returns
 * them to the parent when the drag is mostly sideways or runs into an edge. With hasLoadMore set,
 * upward finger drags stay with the list even at the bottom. The parent request always comes
 * before the normal RecyclerView dispatch.
 */
package com.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import helpers.ViewConfigurationHelper
import kotlin.math.abs
import kotlin.math.sign

class VerticalRecyclerView(
    private val mContext: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RecyclerView(mContext, attrs, defStyle) {

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private var touchDownX = 0f
    private var touchDownY = 0f
    private val touchSlop: Int
    var hasLoadMore = false

    init {
        touchSlop = ViewConfigurationHelper.getTouchSlop(ViewConfiguration.get(mContext))
        hasLoadMore = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(ev)
        // hasLoadMore plays no part here, so a list that cannot scroll vertically either way makes
        // no parent requests.
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = ev.x
                    touchDownY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val distX = ev.x - touchDownX
                    val distY = ev.y - touchDownY
                    // Sideways wins only when half of it exceeds the vertical distance: 20 px
                    // across and 8 px down gives 10 > 8, so the drag goes to the parent.
                    val absDistX = 0.5f * abs(distX)
                    val absDistY = 1f * abs(distY)
                    if (absDistX > absDistY) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (absDistY > touchSlop) {
                            // An upward finger (negative distY) gives direction 1, toward the end,
                            // and the hasLoadMore test keeps such drags even when that end is
                            // reached.
                            val direction = -sign(distY).toInt()
                            if ((hasLoadMore && distY <= 0) || canScrollVertically(direction)) {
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
