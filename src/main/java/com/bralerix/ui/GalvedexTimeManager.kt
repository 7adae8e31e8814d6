/*
 * Runs a reward countdown whose timer follows the lifecycle and a suspend flag. startReward
 * converts seconds to milliseconds and starts a CountDownTimer. Each tick stores the remaining
 * time in remainingMillis and updates the countdown text. Pause or suspension cancels the timer
 * and drops it, and resume rebuilds one from remainingMillis. When it finishes, the count text is
 * hidden, the finish layout is shown and finished is posted as true. The manager and its nested
 * timer both write timerRunning and remainingMillis.
 */
package com.bralerix.ui

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ikeyboard.theme.thunder.neon.wolf.R
import ext.gone
import ext.visible
import logging.logDebug
import wi.GalvedexBinding

class GalvedexTimeManager(private val binding: GalvedexBinding) : LifecycleEventObserver {
    private val tag = "GalvedexTimeManager"
    private var requestCode: Int = 0
    private var rewardTimeMillis: Long = 0L
    private val _finished: MutableLiveData<Boolean> = MutableLiveData()
    val finished: LiveData<Boolean> = _finished

    private val tickIntervalMillis = 1000L
    private var countDownTimer: RewardCountDownTimer? = null

    private var timerRunning: Boolean = false
    private var suspended: Boolean = false

    private var remainingMillis: Long = 0

    // 是否展示过奖励开始
    private var rewardShown: Boolean = false

    /**
     * Returns true at most once, and only after a tick has made remainingMillis positive.
     */
    fun shouldShowReward(): Boolean {
        val shouldShow = remainingMillis > 0 && !rewardShown
        if (shouldShow) rewardShown = true
        return shouldShow
    }

    fun startReward(requestCode: Int, rewardTimeSecond: Int) {
        this.requestCode = requestCode
        // Multiplying by a Long avoids Int overflow; 30 seconds becomes 30000 ms.
        this.rewardTimeMillis = rewardTimeSecond * 1000L
        tag.logDebug { "requestCode=$requestCode, rewardTime=$rewardTimeSecond" }
        startCountDown(this.rewardTimeMillis)
    }

    fun setSuspended(suspended: Boolean) {
        this.suspended = suspended
        if (suspended) {
            countDownTimer?.cancel()
            countDownTimer = null
            timerRunning = false
        } else if (!timerRunning && remainingMillis > 0) {
            startCountDown(remainingMillis)
        }
    }

    private fun startCountDown(millisInFuture: Long) {
        if (millisInFuture > 0) {
            // A timer is only built when none exists. Every cancel path nulls it, so a restart
            // always counts from the requested millisInFuture.
            if (countDownTimer == null) {
                countDownTimer = RewardCountDownTimer(millisInFuture, this, tickIntervalMillis)
            }
            countDownTimer?.start()
            timerRunning = true
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Before any tick remainingMillis is 0, so startCountDown does nothing on that
                // resume.
                if (!suspended && !timerRunning) {
                    startCountDown(remainingMillis)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                countDownTimer?.cancel()
                countDownTimer = null
                timerRunning = false
            }
            else -> {}
        }
    }

    /**
     * Nested so it can write the manager's private fields and binding directly.
     */
    class RewardCountDownTimer(
        millisInFuture: Long,
        private val manager: GalvedexTimeManager,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            manager.binding.tvCountDown.gone()
            manager.binding.llGalvedexFinish.visible()
            manager._finished.value = true
            // Zeroing remainingMillis stops later resumes or unsuspends from restarting the timer.
            manager.remainingMillis = 0L
            manager.timerRunning = false
        }

        override fun onTick(millisUntilFinished: Long) {
            val context = manager.binding.tvCountDown.context
            manager.remainingMillis = millisUntilFinished
            manager.binding.tvCountDown.text =
                context.getString(R.string.galvedex_count_down).format((millisUntilFinished / 1000).toInt())
            // The count text is made visible again only if it was hidden.
            if (manager.binding.tvCountDown.visibility == View.GONE) {
                manager.binding.tvCountDown.visible()
            }
        }
    }
}
