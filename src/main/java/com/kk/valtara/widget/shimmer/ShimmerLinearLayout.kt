/*
 * Gives a LinearLayout the same shimmer overlay, forwarding every shimmer operation to the
 * BackgroundViewModel held in shimmerHelper. The lifecycle sets the order: attributes are read at
 * construction, and setup runs after the children are inflated. The drawable starts when the view
 * attaches, and the helper is released when it detaches. In between, each layout pass sizes the
 * drawable to the full view, and each draw paints it after the children if shouldDraw is true.
 */
package com.kk.valtara.widget.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import shimmer.BackgroundViewModel
import shimmer.ShimmerLayout
import shimmer.ShimmerParams

class ShimmerLinearLayout
@kotlin.jvm.JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ShimmerLayout {

    @JvmField
    val shimmerHelper: BackgroundViewModel = BackgroundViewModel(this)

    init {
        shimmerHelper.initialize(context, attrs)
    }

    // Reads come from the drawable, but writes go through the helper's setShimmer instead of
    // straight onto the drawable.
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

    // setup receives this layout only after its XML children have been added.
    public override fun onFinishInflate() {
        super.onFinishInflate()
        shimmerHelper.setup(getContext(), this)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs on every layout pass, so the drawable follows each size change; a 0 by 0 view
        // gets empty bounds.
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
            shimmerHelper.shimmerDrawable.draw(canvas)
        }
    }

    // The shimmer drawable counts as this view's own, so its redraw and animation callbacks are
    // honoured.
    public override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == shimmerHelper.shimmerDrawable
    }
}
