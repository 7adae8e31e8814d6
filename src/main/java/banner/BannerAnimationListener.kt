package banner

import android.animation.ValueAnimator
import com.bralerix.ui.banner.BannerView
import kotlin.jvm.internal.Ref

// Drags the banner pager by the change since the previous animation frame
class BannerAnimationListener(
    private val previousValue: Ref.IntRef,
    private val bannerView: BannerView
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator's value is an absolute offset, and only the change since the previous frame is
     * applied to the pager.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val dy = (value - previousValue.element).toFloat()
        bannerView.viewPager.fakeDragBy(-dy)
        // Store this frame's value so the next frame drags by its own change only, not the whole
        // distance again.
        previousValue.element = value
    }
}
