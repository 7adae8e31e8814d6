/*
 * Makes a FrameLayout that draws a shimmer drawable over its children, with all shimmer state kept
 * in one BackgroundViewModel helper. The helper reads attributes in init and is set up once
 * inflation finishes. Its drawable is started on attach, and the helper is released on detach.
 * onLayout keeps the drawable's bounds equal to the view, and dispatchDraw paints it over the
 * children whenever the helper's shouldDraw allows.
 */
package com.kk.valtara.widget.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import shimmer.BackgroundViewModel
import shimmer.ShimmerLayout
import shimmer.ShimmerParams

class ShimmerFrameLayout
@kotlin.jvm.JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShimmerLayout {

    @JvmField
    val shimmerHelper: BackgroundViewModel = BackgroundViewModel(this)

    // Kotlin runs property initializers and init blocks in declaration order, so shimmerHelper is
    // already assigned when initialize is called.
    init {
        shimmerHelper.initialize(context, attrs)
    }

    override var shimmer: ShimmerParams?
        get() = shimmerHelper.shimmerDrawable.shimmer
        set(params) {
            shimmerHelper.setShimmer(params)
        }

    override val view: ViewGroup
        get() = this

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerHelper.shimmerDrawable.start()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shimmerHelper.release()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        shimmerHelper.setup(getContext(), this)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are in local coordinates, so a 300 by 120 view gets (0, 0, 300, 120) wherever it
        // sits in its parent.
        shimmerHelper.shimmerDrawable.setBounds(0, 0, width, height)
    }

    @Suppress("SENSELESS_COMPARISON")
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Called from the base constructor before shimmerHelper is assigned.
        if (shimmerHelper != null) {
            shimmerHelper.updateVisibility(visibility)
        }
    }

    fun setStaticAnimationProgress(progress: Float) {
        shimmerHelper.setStaticAnimationProgress(progress)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Drawing after super places the shimmer on top of every child.
        super.dispatchDraw(canvas)
        if (shimmerHelper.shouldDraw) {
            shimmerHelper.shimmerDrawable.draw(canvas)
        }
    }

    public override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting the shimmer drawable here lets its invalidate and schedule callbacks redraw
        // this view.
        return super.verifyDrawable(who) || who == shimmerHelper.shimmerDrawable
    }
}
