/*
 * Counts down in one-second ticks and shows the remaining seconds on the skip button, then marks
 * it finished, shows 0 and calls its finish listener if one is set.
 */
package skip.countdown

import android.os.CountDownTimer
import com.kk.valtara.widget.SkipButtonView

/** Drives the countdown UI and reports completion through [SkipButtonView.finishListener]. */
class SkipCountDownTimer(
    private val skipView: SkipButtonView,
    durationMillis: Long,
) : CountDownTimer(durationMillis, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Adds one to the truncated seconds: 2500 ms shows 3, and 999 ms shows 1.
        val secondsRemaining = (millisUntilFinished / 1_000).toInt() + 1
        skipView.updateCountdownText(secondsRemaining)
    }

    override fun onFinish() {
        skipView.finished = true
        skipView.updateCountdownText(0)
        skipView.finishListener?.invoke()
    }
}
