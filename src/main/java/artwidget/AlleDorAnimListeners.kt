package artwidget

import android.animation.Animator
import android.animation.ValueAnimator
import com.bralerix.ai.art.widget.AlleDorDetailLayout
import com.bralerix.ai.art.widget.AlleDorHomeLayout

/** Applies an animated width to the AI art entry's content. */
private fun AlleDorHomeLayout.applyContentWidth(value: Int) {
    val params = contentParams ?: return
    params.width = value
    binding.rootView()?.layoutParams = params
}

/** First half of the entry's loop: the content's width follows the animated value. */
class WidthUpdateListener(val layout: AlleDorHomeLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layout.applyContentWidth(animation.animatedValue as Int)
    }
}

/** Second half of the entry's loop, back to the full size: the content's width follows the value. */
class HeightUpdateListener(val layout: AlleDorHomeLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layout.applyContentWidth(animation.animatedValue as Int)
    }
}

/**
 * Restarts the entry's sequence whenever it ends, so it loops. It reads the layout's field, so once
 * pause or destroy has cleared it a late end callback starts nothing.
 */
class SequenceEndListener(val layout: AlleDorHomeLayout) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        layout.animatorSet?.start()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

/** The before image's frame in the detail's before/after view takes the animated width. */
class DetailWidthListener(val layout: AlleDorDetailLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = layout.beforeParams
        params.width = animation.animatedValue as Int
        layout.binding.frameContainer.layoutParams = params
    }
}
