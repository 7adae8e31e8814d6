/*
 * Hosts one embedded ad inside a rounded card, showing a shimmer placeholder while the ad loads
 * and scheduling periodic reloads. loadAd starts the shimmer at once or after a posted delay. When
 * a real ad child is later added, onViewAdded keeps the shimmer on top until its minimum show time
 * has passed and then posts a reveal task. showAd gives a lazily built refresh task, set up with
 * clamped retry and limit values, to the SDK ad manager's delayed queue. Corner shape comes from
 * XML attributes and is applied either through CardView's own outline or through a custom
 * background plus a path clip in dispatchDraw; detaching cancels pending tasks and clears shimmer
 * timing.
 */
package com.kk.valtara.ext.view

import app.records.ReportRecord
import taltatec.AdContainerHost
import valtara.ui.DebugFlags
import app.valtara.ValtaRaSdk
import raltetor.EmbeddedAdRefreshTask
import ad.view.log.ShowAdTask
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ad.view.log.RevealAdTask
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.config.AdStyle
import app.ads.shimmer.ShimmerFactory
import shimmer.ShimmerLayout

/**
 * 广告容器视图，支持圆角、shimmer加载动画和自动刷新。
 */
class AdContainerView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs), AdContainerHost {
    /**
     * Each per-corner radius uses -1 as "not set"; any value of 0 or more overrides cornerRadius
     * for that corner in updateCornerStyle.
     */
    private var cornerTopLeft = -1f
    private var cornerTopRight = -1f
    private var cornerBottomLeft = -1f
    private var cornerBottomRight = -1f
    /**
     * Non-null only while per-corner radii are in use; dispatchDraw clips children only when this
     * holds the eight-value radii array.
     */
    private var cornerRadii: FloatArray? = null
    private val clipPath = Path()
    private val clipRect = RectF()
    /**
     * Captures the CardView's own background at construction so updateCornerStyle can restore it
     * after a GradientDrawable has replaced it.
     */
    private val cardShapeBackground = background
    /**
     * Reset to 0 on attach and detach and compared against the fold style's maxRefreshCount in
     * canShow.
     */
    var refreshCount = 0
    var shimmerShowTask: ShowAdTask? = null

    /**
     * 展示定时任务
     */
    private var shimmerRevealTask: RevealAdTask? = null

    /**
     * Uptime in milliseconds when startShimmer added the shimmer; 0 means no shimmer timing is
     * active, which turns off the minimum-show check in onViewAdded.
     */
    private var shimmerStartTime: Long = 0
    private var shimmerMinShowMs: Long = 0
    private var shimmerRevealFadeMs: Long = 0
    /**
     * Remembered from startShimmer so onViewAdded can rebuild the shimmer with the same oid and
     * style if a real ad arrives before the minimum show time.
     */
    private var adOid: String? = null
    private var adStyle: AdStyle? = null
    private var shapeMode: Int = 0
    private var backgroundColor: Int = 0
    private var cornerRadius: Float = 0f

    interface AdRefreshInterceptor

    interface OnSizeChangedListener

    interface OnAdContainerClickListener

    var adRefreshInterceptor: AdRefreshInterceptor?
        get() = null
        set(value) {}
    var onSizeChangedListener: OnSizeChangedListener?
        get() = null
        set(value) {}
    var onAdContainerClickListener: OnAdContainerClickListener?
        get() = null
        set(value) {}

    override val adContainerView: FrameLayout
        get() {
            return this
        }

    /**
     * Created once on first use and then reused, so stopAutoRefresh and showAd remove and post the
     * same instance on the ad manager.
     */
    private val refreshTaskLazy: Lazy<EmbeddedAdRefreshTask> =
        lazy {
            EmbeddedAdRefreshTask(this)
        }
    private val refreshTask: EmbeddedAdRefreshTask
        get() = refreshTaskLazy.value

    override val inflater: LayoutInflater
        get() = super.inflater

    /**
     * Attributes are read into fields before updateCornerStyle runs, because that method picks the
     * shape from these fields; the styled attribute array is recycled right after reading.
     */
    init {
        val defaultRadius =
            resources.getDimension(R.dimen.ad_container_default_radius)
        val a =
            context.obtainStyledAttributes(
                attrs,
                com.kk.valtara.ext.R.styleable.AdContainerView,
                0,
                0
            )
        cornerRadius =
            a.getDimension(2, defaultRadius)
        shapeMode =
            a.getInt(5, 0)
        backgroundColor = a.getColor(6, Color.WHITE)
        cornerTopLeft =
            a.getDimension(3, -1f)
        cornerTopRight =
            a.getDimension(4, -1f)
        cornerBottomLeft =
            a.getDimension(0, -1f)
        cornerBottomRight =
            a.getDimension(
                1,
                -1f
            )
        a.recycle()
        // In the default shape mode a white background, whether defaulted or set explicitly in
        // XML, is swapped for the ad container color resource.
        if (shapeMode == 0 && backgroundColor == Color.WHITE) {
            backgroundColor = ContextCompat.getColor(
                context, R.color.ad_container_normal_bg_color
            )
        }
        updateCornerStyle()
    }

    /**
     * Clearing all four per-corner values makes updateCornerStyle fall back to uniform CardView
     * corners (unless shapeMode is 1); for example radius 12 gives CardView radius 12 with outline
     * clipping, and invalidate redraws with the new shape.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        cornerTopLeft = -1f
        cornerTopRight = -1f
        cornerBottomLeft = -1f
        cornerBottomRight = -1f
        updateCornerStyle()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
            "ValtaRa",
            "AdContainerView onAttachedToWindow"
        )
        // Each attachment starts with a fresh refresh count, so the canShow limit is measured from
        // that attachment.
        refreshCount = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
            "ValtaRa",
            "AdContainerView onDetachedFromWindow"
        )
        // Pending show, reveal and refresh runnables are removed so none of them runs against a
        // view that is off screen; the counter is cleared last.
        cancelShimmerShow()
        cancelShimmerReveal()
        resetShimmerState()
        stopAutoRefresh()
        refreshCount = 0
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child == null || childCount == 0) {
            return
        }
        // Only non-shimmer children trigger the minimum-show logic; the shimmer itself also
        // arrives here through addView with this id and skips the block.
        val isShimmerChild = child.id == com.kk.valtara.tradplus.R.id.valtara_shimmer_group_id
        if (!isShimmerChild) {
            // A real ad made the delayed shimmer unnecessary, so its pending show task is dropped.
            cancelShimmerShow()
            // shimmer 未达到最短展示时长时，延迟到剩余时长后再移除
            val remainingMinShow = if (shimmerStartTime > 0 && shimmerMinShowMs > 0) {
                (shimmerMinShowMs - (SystemClock.uptimeMillis() - shimmerStartTime)).coerceAtLeast(
                    0L
                )
            } else {
                0L
            }
            // Example: a minimum show of 800 ms with the shimmer added 300 ms ago leaves 500 ms,
            // so the reveal is posted for 500 ms; after 900 ms the value clamps to 0 and the state
            // is reset at once.
            if (remainingMinShow <= 0) {
                resetShimmerState()
            } else {
                // If no shimmer view is found, one is rebuilt from the remembered oid and style so
                // it covers the real ad for the remaining time, without touching the recorded
                // start time.
                if (!isAdShowing()) {
                    val oid = adOid
                    val style = adStyle
                    if (oid != null && style != null) {
                        val lazyLayout = ShimmerFactory.applyShimmer(oid, style, this)
                        if (lazyLayout != null) {
                            addShimmerView(lazyLayout)
                            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                                "ValtaRa",
                                "AdContainerView ensureShimmerMinShow: real ad arrived but shimmer min show not reached, re-show shimmer to cover real ad"
                            )
                        } else {
                            if (DebugFlags.enabled) Log.w(
                                "ValtaRa",
                                "AdContainerView ensureShimmerMinShow: cannot re-show shimmer, shimmer not configured for oid=$oid"
                            )
                        }
                    }
                }
                // Any earlier reveal is cancelled so only one reveal task, timed from the latest
                // arrival, is pending.
                cancelShimmerReveal()
                val shimmerView = findViewById<View>(com.kk.valtara.tradplus.R.id.valtara_shimmer_group_id)
                // Without a shimmer on screen there is nothing to hold back; the state is cleared.
                if (shimmerView == null) {
                    resetShimmerState()
                } else {
                    val revealTask = RevealAdTask(this, shimmerView)
                    shimmerRevealTask = revealTask
                    if (Log.isLoggable("ValtaRa", Log.DEBUG))
                        Log.d(
                            "ValtaRa",
                            "AdContainerView ensureShimmerMinShow: scheduling shimmer reveal in ${remainingMinShow}ms"
                        )
                    // The task reference is kept in shimmerRevealTask so cancelShimmerReveal and
                    // detach can remove it.
                    postDelayed(revealTask, remainingMinShow)
                }
            }
        }
        // For AppLovin native views, the container's layout height is set from the ad's main view.
        if (child is MaxNativeAdView) {
            setParentHeightForApplovin(child)
        }
    }

    /**
     * Measures normally, then forces the height to the tallest child. Each child's height comes
     * from its measured height, else its laid-out height, else a positive layout-param height;
     * MATCH_PARENT and WRAP_CONTENT are negative and count as 0. Example: a shimmer measured at 0
     * with layout height 250 px and an ad measured at 300 px gives 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount == 0) {
            return
        }
        var realAdHeight = 0
        for (i in 0..<childCount) {
            val child = getChildAt(i)
            val childMeasuredHeight = child.measuredHeight
            val childHeight = if (childMeasuredHeight > 0) {
                childMeasuredHeight
            } else if (child.height > 0) {
                child.height
            } else if (child.layoutParams.height > 0) {
                child.layoutParams.height
            } else {
                0
            }
            if (childHeight > realAdHeight) {
                realAdHeight = childHeight
            }
        }
        val width = measuredWidth
        val currentHeight = measuredHeight
        // Width is kept as measured; if no child yields a positive height, the superclass result
        // stands.
        if (realAdHeight > 0 && realAdHeight != currentHeight) {
            setMeasuredDimension(width, realAdHeight)
            if (DebugFlags.enabled) Log.d(
                "ValtaRa",
                "AdContainerView onMeasure, set measured dimension from ${currentHeight}px to ${realAdHeight}px"
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * When cornerRadii is set, children are drawn inside a rounded-rect clip that matches the
     * GradientDrawable background, since outline clipping is off in that mode.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val radii = cornerRadii
        if (radii == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        clipPath.reset()
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect reads the array as x and y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, which is the order updateCornerStyle builds.
        clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        // The finally block restores the canvas even if a child draw throws, so the clip does not
        // leak into later drawing.
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Every event is still passed on to the superclass; the container adds only a click on UP.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                    "ValtaRa",
                    "AdContainerView dispatchTouchEvent: ACTION_DOWN"
                )
                // 不在 DOWN 消费
            }

            MotionEvent.ACTION_UP -> {
                val x = ev!!.x
                val y = ev.y
                // Only an UP inside the container's bounds counts as a click, so releasing after
                // dragging outside does not call performClick; for example width 300 and x 310
                // give false.
                val isInBounds = x >= 0 && x <= width && y >= 0 && y <= height
                if (Log.isLoggable("ValtaRa", Log.DEBUG))
                    Log.d("ValtaRa", "AdContainerView onTouchEvent, onAdClick $isInBounds")
                if (isInBounds) {
                    performClick()
                }
                return super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_CANCEL ->
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                    "ValtaRa",
                    "AdContainerView dispatchTouchEvent, ACTION_CANCEL"
                )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Shows a shimmer placeholder unless a real ad child is present, a shimmer is already on
     * screen, or a delayed show is pending. With no shimmer config or a delay of 0 or less the
     * shimmer starts at once. Otherwise a ShowAdTask is posted and kept in shimmerShowTask, which
     * blocks repeat calls until cancelShimmerShow clears it.
     */
    override fun loadAd(oid: String, adStyle: AdStyle) {
        if (hasEmbeddedContent()) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView onShowShimmerView: real ad exists, skip shimmer"
            )
            return
        }
        if (isAdShowing() || shimmerShowTask != null) {
            return
        }
        val effectiveDelayMs = if (adStyle.shimmer != null) adStyle.shimmer!!.effectiveDelayMs else 0L
        if (effectiveDelayMs <= 0) {
            startShimmer(oid, adStyle)
        } else {
            val showTask = ShowAdTask(this, oid, adStyle, effectiveDelayMs)
            shimmerShowTask = showTask
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView onShowShimmerView: scheduling shimmer in ${effectiveDelayMs}ms"
            )
            postDelayed(showTask, effectiveDelayMs)
        }
    }

    /**
     * Any child without the shimmer id counts as real content; an empty container returns false.
     */
    override fun hasEmbeddedContent(): Boolean {
        val count = childCount
        for (i in 0..<count) {
            if (getChildAt(i).id != com.kk.valtara.tradplus.R.id.valtara_shimmer_group_id) {
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                    "ValtaRa",
                    "AdContainerView isExistsRealAdView: true"
                )
                return true
            }
        }
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
            "ValtaRa",
            "AdContainerView isExistsRealAdView: false"
        )
        return false
    }

    /**
     * A missing style or fold style, or auto refresh turned off, allows showing. A limit of 0 or
     * null means unlimited; otherwise showing stops once refreshCount reaches it, e.g. max 3
     * returns false with refreshCount 3 and true with 2.
     */
    override fun canShow(style: AdStyle?): Boolean {
        val foldStyle = style?.foldStyle ?: return true
        if (!foldStyle.isAutoRefresh) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView isShowValidByAdStyle: autoRefresh disabled, no need to check ad style"
            )
            return true
        }
        val max = foldStyle.maxRefreshCount ?: 0
        if (max in 1..refreshCount) {
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView isShowValidByAdStyle: refreshCount=$refreshCount >= maxRefreshCount=$max, reached refresh limit, disable auto refresh"
            )
            return false
        }
        return true
    }

    /**
     * Looks up the shimmer id in this view and its descendants, so true means a shimmer
     * placeholder is on screen.
     */
    override fun isAdShowing(): Boolean {
        val exists = findViewById<View>(com.kk.valtara.tradplus.R.id.valtara_shimmer_group_id) != null
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d("ValtaRa", "AdContainerView isShimmerShowing: $exists")
        return exists
    }

    /**
     * Does nothing without a fold style. With auto refresh on, an earlier post of the refresh task
     * is removed first so only one stays queued; the task then gets its config and is posted on
     * the ad manager after the refresh interval.
     */
    override fun showAd(oid: String, adStyle: AdStyle) {
        val foldStyle = adStyle.foldStyle
        if (foldStyle == null) {
            return
        }
        if (foldStyle.isAutoRefresh) {
            val interval = foldStyle.effectiveRefreshInterval
            stopAutoRefresh()
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView startAutoRefresh, oid: $oid, interval: $interval"
            )

            val retryInterval = foldStyle.effectiveRetryInterval
            // Retry values are bounded before use: a 500 ms retry interval becomes 1000 ms, a
            // retry count of 8 becomes 5 and one of -2 becomes 0, and a negative max refresh count
            // becomes 0.
            val validRetryInterval = if (retryInterval < 1000L) 1000L else retryInterval
            val validRetryCount = foldStyle.effectiveRetryCount.coerceIn(0, 5)
            val maxRefreshCount = foldStyle.effectiveMaxRefreshCount
            val validMaxRefreshCount = if (maxRefreshCount < 0) 0 else maxRefreshCount

            refreshTask.refreshConfig =
                ReportRecord(
                    validRetryCount,
                    validRetryInterval,
                    validMaxRefreshCount,
                    oid
                )
            ValtaRaSdk.getAdManager().postDelayed(refreshTask, interval)
            return
        }
        if (DebugFlags.enabled) Log.d(
            "ValtaRa",
            "AdContainerView startAutoRefresh: autoRefresh is disabled, not start, oid: $oid"
        )
    }

    /**
     * 设置圆角
     */
    private fun updateCornerStyle() {
        // Shape mode 1 is flat and transparent, with no radius, elevation or clipping; other modes
        // drop elevation and then choose between per-corner and uniform corners.
        if (shapeMode == 1) {
            radius = 0f
            elevation = 0f
            maxCardElevation = 0f
            setCardBackgroundColor(Color.TRANSPARENT)
            setClipToOutline(false)
            cornerRadii = null
        } else {
            elevation = 0f
            maxCardElevation = 0f
            val topLeft = cornerTopLeft
            val bgColor = backgroundColor
            // Any corner set to 0 or more switches to a GradientDrawable background plus path
            // clipping, and unset corners take cornerRadius. Example: top-left 16, others -1 and
            // cornerRadius 8 give radii 16,16,8,8,8,8,8,8.
            if (topLeft >= 0 || cornerTopRight >= 0 || cornerBottomLeft >= 0 || cornerBottomRight >= 0) {
                radius = 0f
                setCardBackgroundColor(Color.TRANSPARENT)
                setClipToOutline(false)
                val tl = if (cornerTopLeft >= 0) cornerTopLeft else cornerRadius
                val tr = if (cornerTopRight >= 0) cornerTopRight else cornerRadius
                val br = if (cornerBottomRight >= 0) cornerBottomRight else cornerRadius
                val bl = if (cornerBottomLeft >= 0) cornerBottomLeft else cornerRadius
                val radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
                cornerRadii = radii

                val gd = GradientDrawable()
                gd.shape = GradientDrawable.RECTANGLE
                gd.setColor(bgColor)
                gd.cornerRadii = radii
                background = gd
            } else {
                // Uniform corners use CardView's own background, radius and outline clip; clearing
                // cornerRadii turns off the path clip in dispatchDraw.
                cornerRadii = null
                background = cardShapeBackground
                radius = cornerRadius
                setCardBackgroundColor(bgColor)
                setClipToOutline(true)
            }
        }
    }

    /**
     * 设置父 view 高度
     */
    private fun setParentHeightForApplovin(adView: MaxNativeAdView) {
        // Takes the main view's measured height, else its laid-out height, else a positive
        // layout-param height; if none is above 0, the container's height is left as it is.
        val mainView = adView.mainView
        if (mainView != null) {
            val height = if (mainView.measuredHeight > 0) {
                mainView.measuredHeight
            } else if (mainView.height > 0) {
                mainView.height
            } else if (mainView.layoutParams.height > 0) {
                mainView.layoutParams.height
            } else 0
            if (height > 0) {
                val layoutParams = getLayoutParams()
                layoutParams.height = height
                setLayoutParams(layoutParams)
                if (DebugFlags.enabled) Log.d(
                    "ValtaRa",
                    "AdContainerView setParentHeightForApplovin, set parent height to $height"
                )
            } else {
                if (DebugFlags.enabled) Log.w(
                    "ValtaRa",
                    "AdContainerView setParentHeightForApplovin, mainView height is zero, not set parent height"
                )
            }
        }
    }

    /**
     * Removing the stored reveal runnable keeps it from firing; the field is cleared even when
     * nothing was pending.
     */
    fun cancelShimmerReveal() {
        shimmerRevealTask?.let {
            removeCallbacks(it)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView cancelShimmerReveal"
            )
        }
        shimmerRevealTask = null
    }

    /**
     * Clearing shimmerShowTask also lets loadAd schedule or start a shimmer again.
     */
    fun cancelShimmerShow() {
        shimmerShowTask?.let {
            removeCallbacks(it)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                "ValtaRa",
                "AdContainerView cancelShimmerShow"
            )
        }
        shimmerShowTask = null
    }

    /**
     * Keeps at most one shimmer child by removing an existing one before the new view gets the
     * shimmer id and is added. Errors from these view calls are caught and logged only when
     * DebugFlags is enabled.
     */
    fun addShimmerView(shimmerView: ShimmerLayout) {
        try {
            val existingShimmer = findViewById<View>(com.kk.valtara.tradplus.R.id.valtara_shimmer_group_id)
            if (existingShimmer != null) {
                if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
                    "ValtaRa",
                    "AdContainerView showShimmerView: remove existing shimmer view before adding new one"
                )
                removeView(existingShimmer)
            }
            val view = shimmerView.view
            view.id = com.kk.valtara.tradplus.R.id.valtara_shimmer_group_id
            addView(view)
        } catch (e: Exception) {
            if (DebugFlags.enabled) Log.e(
                "ValtaRa",
                "AdContainerView showShimmerView error: $e"
            )
        }
    }

    /**
     * Nothing is shown or recorded when the factory returns no layout. Timing is recorded after
     * adding, so the start time marks when the shimmer went on screen, and the oid and style are
     * kept for rebuilding it in onViewAdded.
     */
    fun startShimmer(oid: String, adStyle: AdStyle) {
        val lazyLayout = ShimmerFactory.applyShimmer(oid, adStyle, this)
        if (lazyLayout == null) {
            return
        }
        addShimmerView(lazyLayout)
        shimmerStartTime = SystemClock.uptimeMillis()
        shimmerMinShowMs = adStyle.shimmer?.effectiveMinShowMs ?: 0L
        shimmerRevealFadeMs = adStyle.shimmer?.effectiveRevealFadeMs ?: 0L
        adOid = oid
        this.adStyle = adStyle
    }

    /**
     * Zeroing the start time turns off the minimum-show delay in onViewAdded until startShimmer
     * runs again.
     */
    fun resetShimmerState() {
        shimmerStartTime = 0
        shimmerMinShowMs = 0
        shimmerRevealFadeMs = 0
        adOid = null
        adStyle = null
    }

    /**
     * Removes the queued refresh post from the ad manager and then cancels the task; reading
     * refreshTask here creates it if it did not exist yet.
     */
    fun stopAutoRefresh() {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) Log.d(
            "ValtaRa",
            "AdContainerView stopAutoRefresh"
        )
        ValtaRaSdk.getAdManager().removeCallbacks(refreshTask)
        refreshTask.cancelRefresh()
    }

    companion object
}
