/*
 * Runs a per-second countdown, writes the remaining whole seconds into the title view and reveals
 * linearContainer when time runs out. It also posts true to finishedData at that point.
 * startGalvedex must be called first to set the duration. After that the object works as a
 * lifecycle observer: a pause cancels and discards the timer, and a resume builds a new one from
 * the last remaining time recorded by onTick.
 */
package app.ui.helper

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.binding.WebViewBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import app.debug.DebugConfig

class GalvedexTimeManager(private val mBinding: WebViewBinding) : LifecycleEventObserver {

    var countDownTimer: GalvedexCountDownTimer? = null
    /**
     * This holds the count passed to startGalvedex. It can only be changed from inside the class.
     */
    var requestType = 0
        private set
    private var totalMillis = 0L
    private var remainingMillis = 0L
    var isTimerRunning = false
    var isPaused = false

    private val _finishedData = MutableLiveData<Boolean>()
    val finishedData: MutableLiveData<Boolean> = _finishedData

    private val tickInterval = 1000L

    fun startGalvedex(count: Int, millis: Int) {
        requestType = count
        // The second argument is treated as seconds, so a value of 5 gives 5000 ms.
        totalMillis = millis * 1000L
        val log = GalvedexLogMessage(count, millis)
        if (DebugConfig.isDebug) Log.d("GalvedexTimeManager", log.invoke())
        startTimer(totalMillis)
    }

    private fun startTimer(millis: Long) {
        // A zero or negative duration starts nothing, and isTimerRunning stays false.
        if (millis <= 0L) return
        if (countDownTimer == null) {
            // A timer that already exists is restarted with the duration it was built with, and
            // the millis argument is ignored. Pause clears the field so that a resume gets a fresh
            // timer.
            countDownTimer = GalvedexCountDownTimer(millis, tickInterval)
        }
        countDownTimer?.start()
        isTimerRunning = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Continue counting down from where the last pause left off
                if (!isPaused && !isTimerRunning) {
                    // remainingMillis is only updated by onTick and is reset by onFinish. A pause
                    // that comes before the first tick, or after the countdown finishes, therefore
                    // leaves nothing to resume.
                    if (remainingMillis > 0) {
                        startTimer(remainingMillis)
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                countDownTimer?.cancel()
                countDownTimer = null
                isTimerRunning = false
            }
            else -> {}
        }
    }

    inner class GalvedexCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            val context = mBinding.titleText.context
            // Storing the remaining time on each tick is what lets ON_RESUME continue from that
            // point.
            remainingMillis = millisUntilFinished

            // Integer division truncates the remaining time: 4999 ms is shown as 4.
            val text = context.getString(R.string.galvedex_count_down).format((millisUntilFinished / 1000).toInt())
            mBinding.titleText.text = text

            if (mBinding.titleText.visibility == View.GONE) {
                ViewVisibilityUtils.show(mBinding.titleText)
            }
        }

        override fun onFinish() {
            ViewVisibilityUtils.hide(mBinding.titleText)
            ViewVisibilityUtils.show(mBinding.linearContainer)
            _finishedData.value = true
            isTimerRunning = false
            // Clearing the remaining time keeps a later ON_RESUME from restarting a countdown that
            // has already finished.
            remainingMillis = 0L
        }
    }

}
