/*
 * Hosts a home entry whose layout is chosen at construction: a full layout, or a lighter one on
 * devices that report low RAM, each wrapped in its own HomeBinding. Once bound to a
 * LifecycleOwner, it runs a two-step int animation between a large and a small size on each
 * resume. The first step feeds a WidthUpdateListener and the second a HeightUpdateListener, with a
 * SequenceEndListener attached to the set. Pause and destroy tear the set down and clear animating
 * so the next resume rebuilds it.
 */
package com.bralerix.ai.art.widget

import android.animation.AnimatorSet
import android.app.ActivityManager
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import artwidget.ContentBinding
import artwidget.HeightUpdateListener
import artwidget.HomeBinding
import artwidget.LowEndBinding
import artwidget.SequenceEndListener
import artwidget.WidthUpdateListener
import app.ui.binding.FrameContainerBinding
import app.ui.binding.FrameDividerBinding2
import com.ikeyboard.theme.thunder.neon.wolf.R
import util.DensityUtils

class AlleDorHomeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    LifecycleEventObserver {

    // Lazily resolved flag that selects the lightweight layout: a device that reports low RAM.
    val lowEndDevice: Lazy<Boolean> = lazy {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == true
    }

    val binding: HomeBinding
    val contentParams: MarginLayoutParams?
    var animatorSet: AnimatorSet? = null
    var animating = false
    val expandedSize: Int
    val collapsedSize: Int
    val durationMs: Long

    init {
        binding =
            if (!lowEndDevice.value) {
                val layout = R.layout.layout_ai_art_home
                val container =
                    LayoutInflater.from(context).inflate(layout, this, false)
                addView(container)
                ContentBinding(FrameDividerBinding2.bind(container))
            } else {
                val layout = R.layout.layout_ai_art_home_low
                val container =
                    LayoutInflater.from(context).inflate(layout, this, false)
                addView(container)
                LowEndBinding(FrameContainerBinding.bind(container))
            }
        // Null when the binding has no root view or its params are not MarginLayoutParams.
        contentParams = binding.rootView()?.layoutParams as? MarginLayoutParams
        // Both sizes come from 56 dp truncated to int; if dpToPx(56) gave 168, expandedSize is 159
        // and collapsedSize 8.
        expandedSize = (DensityUtils.dpToPx(56) * 0.95).toInt()
        collapsedSize = (DensityUtils.dpToPx(56) * 0.05).toInt()
        durationMs = 1100
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The animating guard stops a repeated resume from starting a second set while one is
            // live.
            Lifecycle.Event.ON_RESUME -> if (!animating) {
                animating = true
                animatorSet?.cancel()
                animatorSet = null
                val expandAnimator =
                    ValueAnimator.ofInt(expandedSize, collapsedSize).apply {
                        duration = durationMs
                        interpolator = DecelerateInterpolator()
                        WidthUpdateListener(this@AlleDorHomeLayout).also {
                            addUpdateListener(it)
                        }
                    }
                val collapseAnimator =
                    ValueAnimator.ofInt(collapsedSize, expandedSize).apply {
                        duration = durationMs
                        interpolator = DecelerateInterpolator()
                        HeightUpdateListener(this@AlleDorHomeLayout).also {
                            addUpdateListener(it)
                        }
                    }
                val set =
                    AnimatorSet().apply {
                        playSequentially(expandAnimator, collapseAnimator)
                    }
                SequenceEndListener(this).also {
                    set.addListener(it)
                }
                animatorSet = set
                set.start()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Listeners go first because cancelling an AnimatorSet also reports an end, which
                // the attached end listener would otherwise receive.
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

    companion object {
        const val defaultId = 0
    }

    /** Ties the entry's animation to owner's lifecycle. */
    fun bindLifecycle(owner: LifecycleOwner) {
        // A lifecycle registry replays events up to the owner's current state, so binding to an
        // already resumed owner starts the animation at once.
        owner.lifecycle.addObserver(this)
    }
}
