/*
 * Puts a RelativeLayout around the shimmer helper so it can serve as a ShimmerLayout, whose view
 * property returns the layout itself. All state lives in shimmerHelper. Its drawable supplies the
 * current ShimmerParams, is started on attach, is resized on each layout and is drawn after the
 * children. The helper itself reads attributes, runs setup after inflation, updates visibility and
 * is released on detach.
 */
package com.kk.valtara.widget.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import shimmer.BackgroundViewModel
import shimmer.ShimmerLayout
import shimmer.ShimmerParams

/**
 * ShimmerRelativeLayout - A RelativeLayout with shimmer effect.
 */
class ShimmerRelativeLayout
@kotlin.jvm.JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ShimmerLayout {

    @JvmField
    val shimmerHelper: BackgroundViewModel = BackgroundViewModel(this)

    // Declaration order ensures the helper exists before initialize is called on it.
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
        // Each attach calls start again, so a view that is detached and then reattached restarts
        // its drawable after the release.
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
        super.dispatchDraw(canvas)
        if (shimmerHelper.shouldDraw) {
            // When shouldDraw is false the children still draw, and only the overlay is skipped.
            shimmerHelper.shimmerDrawable.draw(canvas)
        }
    }

    public override fun verifyDrawable(who: Drawable): Boolean {
        // Without this check, invalidations raised by the shimmer drawable would not be accepted
        // as belonging to this view.
        return super.verifyDrawable(who) || who == shimmerHelper.shimmerDrawable
    }
}
