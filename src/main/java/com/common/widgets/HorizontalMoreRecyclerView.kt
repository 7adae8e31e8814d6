/*
 * Lets a horizontally scrolling list keep drags from its parent: it claims each gesture on press,
 * hands it back on a move that is steep or heads toward an edge the list cannot scroll past, and
 * releases it on lift or cancel. The parent request is made before the normal RecyclerView
 * dispatch, which always runs.
 */
package com.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

class HorizontalMoreRecyclerView(
    private val mContext: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RecyclerView(mContext, attrs, defStyle) {

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private var touchDownX = 0f
    private var touchDownY = 0f
    private val touchSlop: Int
    /**
     * The init block sets this to true, so each new view starts enabled. While it is true, a
     * leftward drag at the end stays with the list, and even a list that cannot scroll keeps its
     * gestures.
     */
    var enableMore = false

    // The listener is not stored; it always reads as null.
    var listener: Listener?
        get() = null
        set(value) {}

    init {
        touchSlop = ViewConfiguration.get(mContext).scaledTouchSlop
        enableMore = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(ev)
        if (enableMore || canScrollHorizontally(-1) || canScrollHorizontally(1)) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = ev.x
                    touchDownY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val distX = ev.x - touchDownX
                    val distY = ev.y - touchDownY
                    // Half the sideways distance is weighed against the full vertical one: 10 px
                    // sideways and 6 px down is steep (6 > 5), so the parent may intercept.
                    val absDistX = 0.5f * abs(distX)
                    if (1f * abs(distY) > absDistX) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Because absDistX is halved, a slop of 8 needs more than 8 px sideways.
                        // Integer division rounds an odd slop down, so a slop of 7 needs more than
                        // 6 px.
                        if (absDistX > touchSlop / 2) {
                            if (canScrollHorizontally(-sign(distX).toInt())) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                if (distX > 0) {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    if (enableMore) {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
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

    interface Listener
}
