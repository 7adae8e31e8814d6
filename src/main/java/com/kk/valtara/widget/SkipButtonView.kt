package com.kk.valtara.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import skip.countdown.SkipCountDownTimer

/**
 * Skip button of a full-screen native ad. Once its owner starts, it counts [duration] seconds
 * down on its face, then reads "Skip", sets [finished] and calls [finishListener].
 */
class SkipButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /** Countdown length in seconds. */
    var duration: Int = DEFAULT_DURATION_SECONDS

    var finished: Boolean = false

    var finishListener: (() -> Unit)? = null

    private var timer: SkipCountDownTimer? = null

    init {
        gravity = Gravity.CENTER
        updateCountdownText(duration)
    }

    /** Shows the seconds left, or "Skip" once none are left. */
    fun updateCountdownText(secondsRemaining: Int) {
        text = if (secondsRemaining > 0) secondsRemaining.toString() else SKIP_TEXT
    }

    override fun onStart(owner: LifecycleOwner) {
        // The countdown runs once: a finished or running button is not started again.
        if (finished || timer != null) return
        updateCountdownText(duration)
        timer = SkipCountDownTimer(this, duration * 1_000L).also { it.start() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        timer?.cancel()
        timer = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        const val DEFAULT_DURATION_SECONDS = 5
        private const val SKIP_TEXT = "Skip"
    }
}
