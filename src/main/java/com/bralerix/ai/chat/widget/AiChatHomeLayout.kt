/*
 * Shows an animated avatar with a title and a subtitle whose trailing dots cycle, and drives both
 * from a lifecycle owner's events. The layout is inflated and attached in init, and then
 * bindLifecycle registers the view as an observer. ON_RESUME plays the animation and starts the
 * self-reposting dot runnable on the shared main handler. ON_PAUSE and ON_DESTROY pause the
 * animation and cancel that runnable.
 */
package com.bralerix.ai.chat.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.LottieAvatarBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import keyboard.support.MainHandlerProvider

class AiChatHomeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    LifecycleEventObserver {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private var isAnimating = false
    val binding: LottieAvatarBinding
    val dotIntervalMs = 500L
    val dotFrames = arrayOf("", ".", "..", "...")
    /**
     * Starts at 1 because init already shows frame 0, so the first tick shows one dot.
     */
    var dotIndex = 1

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_ai_chat_home, this, false).also {
                addView(it)
            }
        binding = LottieAvatarBinding.bind(view)

        binding.subtitleText.post {
            binding.subtitleText.text = dotFrames[0]
        }
        binding.titleText.post {
            val typefaces = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            binding.titleText.typeface = typefaces
        }
    }

    // Cycles the trailing dots on tvAiDot and schedules the next frame.
    val dotRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.subtitleText.text = dotFrames[dotIndex]
            // Wraps over the four frames, so index 3 goes back to 0. The subtitle cycles '.',
            // '..', '...', blank, and repeats.
            dotIndex = (dotIndex + 1) % dotFrames.size
            MainHandlerProvider.getMainHandler().postDelayed(this, dotIntervalMs)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val dotRunnable = this.dotRunnable
        val binding = this.binding
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                binding.animation.playAnimation()
                // Because the runnable reposts itself, removing it first keeps a repeated resume
                // from starting a second parallel loop.
                MainHandlerProvider.getMainHandler().removeCallbacks(dotRunnable)
                MainHandlerProvider.getMainHandler().postDelayed(dotRunnable, dotIntervalMs)
            }

            Lifecycle.Event.ON_PAUSE -> {
                binding.animation.pauseAnimation()
                // dotIndex is not reset, so the next resume continues from the frame where the
                // dots stopped.
                MainHandlerProvider.getMainHandler().removeCallbacks(dotRunnable)
            }

            Lifecycle.Event.ON_DESTROY -> {
                binding.animation.pauseAnimation()
                MainHandlerProvider.getMainHandler().removeCallbacks(dotRunnable)
            }

            else -> {
            }
        }
    }

    /** Ties the dot loop and the animation to owner's lifecycle. */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }
}
