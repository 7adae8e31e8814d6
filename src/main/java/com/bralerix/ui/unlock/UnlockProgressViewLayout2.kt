package com.bralerix.ui.unlock

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The unlock sheet's progress bar (unlock_dialog's progressView): 0 to 100, moving to each new
 * value with a short animation; reset() puts it back to 0 at once.
 */
class UnlockProgressViewLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
    }

    private var animator: ObjectAnimator? = null

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    fun setProgress(progress: Int) {
        animator?.cancel()
        animator = ObjectAnimator.ofInt(bar, "progress", bar.progress, progress.coerceIn(0, 100)).apply {
            duration = 300L
            start()
        }
    }

    fun reset() {
        animator?.cancel()
        animator = null
        bar.progress = 0
    }
}
