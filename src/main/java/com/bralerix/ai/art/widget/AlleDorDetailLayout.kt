/*
 * Hosts a before/after panel: Glide loads the original and altered images of a feature, and a
 * looping pair of ValueAnimators sweeps an int between a large and a small size. Each update is
 * handed to a DetailWidthListener. As a lifecycle observer, the panel stops the loop on pause and
 * destroy and, when startOnResume is set, restarts it on resume. The animating flag and
 * animatorSet together mark whether a loop is live, so startAnimation and the lifecycle handlers
 * must keep them in step.
 */
package com.bralerix.ai.art.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import artwidget.DetailWidthListener
import app.ui.binding.LinearPanelBinding
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.common.resource.ScreenMetrics

class AlleDorDetailLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    LifecycleEventObserver {

    companion object {
        const val defaultId = 0
    }

    val binding: LinearPanelBinding
    val beforeParams: MarginLayoutParams
    var animatorSet: AnimatorSet? = null
    var animating = false
    val expandedSize: Int
    val collapsedSize: Int
    val durationMs: Long
    var startOnResume = false

    init {
        val layoutId = R.layout.layout_ai_art_detail_widget
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view)
        binding = LinearPanelBinding.bind(view)
        beforeParams = binding.frameContainer.layoutParams as MarginLayoutParams
        // Sizes the panel to 260/360 of screen width; e.g. a 1080 px screen gives 780, so
        // expandedSize is 741 and collapsedSize 39, with fractions truncated.
        val layoutWidth = (ScreenMetrics.screenWidth * 260) / 360
        expandedSize = (layoutWidth * 0.95).toInt()
        collapsedSize = (layoutWidth * 0.05).toInt()
        durationMs = 1400
        // The start image gets the full computed panel width rather than either animated size.
        val ivBeforeParams: MarginLayoutParams = binding.imageStart.layoutParams as MarginLayoutParams
        ivBeforeParams.width = layoutWidth
        binding.imageStart.layoutParams = ivBeforeParams
    }

    /**
     * Does nothing while a loop is running; otherwise it drops any old set, builds a two-step
     * sequence (expandedSize down to collapsedSize, then back up, 1400 ms each) and starts it.
     */
    fun startAnimation() {
        if (!animating) {
            animating = true
            // Listeners are removed before cancel because cancelling an AnimatorSet also fires
            // onAnimationEnd, which would otherwise restart the old set.
            animatorSet?.removeAllListeners()
            animatorSet?.cancel()
            animatorSet = null
            val expandAnimator =
                ValueAnimator.ofInt(expandedSize, collapsedSize).apply {
                    duration = durationMs
                    interpolator = DecelerateInterpolator()
                    DetailWidthListener(this@AlleDorDetailLayout).also {
                        addUpdateListener(it)
                    }
                }
            val collapseAnimator =
                ValueAnimator.ofInt(collapsedSize, expandedSize).apply {
                    duration = durationMs
                    interpolator = DecelerateInterpolator()
                    DetailWidthListener(this@AlleDorDetailLayout).also {
                        addUpdateListener(it)
                    }
                }
            val set =
                AnimatorSet().apply {
                    playSequentially(expandAnimator, collapseAnimator)
                }
            // Restarts the sequence whenever it finishes, so the animation loops.
            val listener =
                object : Animator.AnimatorListener {
                    // Restarts through the field, not the argument, so once animatorSet has been
                    // cleared the call does nothing.
                    override fun onAnimationEnd(animator: Animator) {
                        animatorSet?.start()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                }
            set.addListener(listener)
            animatorSet = set
            set.start()
        }
    }

    /** Shows the feature's before (original) and after (altered) images. */
    fun updateFeatureData(item: AiPicToPicFeatureItem) {
        Glide.with(binding.imageStart).load(item.featureOriginUrl)
            .placeholder(R.color.ai_art_before_placeholder).into(binding.imageStart)
        Glide.with(binding.imageEnd).load(item.featureAlteredUrl)
            .placeholder(R.color.ai_art_after_placeholder).into(binding.imageEnd)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Starts only if startOnResume was set; the animating guard inside startAnimation
            // prevents a second loop.
            Lifecycle.Event.ON_RESUME -> if (startOnResume) {
                startAnimation()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Listeners go first so the cancel cannot trigger a restart, then animating is
                // cleared so the next resume can build a fresh set.
                animatorSet?.removeAllListeners()
                animatorSet?.cancel()
                animatorSet = null
                animating = false
            }
            Lifecycle.Event.ON_DESTROY -> {
                animatorSet?.removeAllListeners()
                animatorSet?.cancel()
                animatorSet = null
                animating = false
            }

            else -> {
            }
        }
    }
}
