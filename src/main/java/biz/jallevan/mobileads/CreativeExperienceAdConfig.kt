/*
 * Builds the serializable countdown and next-action settings for a creative from two flags. create
 * asks the three companion helpers for its values, and each helper picks a fixed constant from the
 * fan-boost flag.
 */
package biz.jallevan.mobileads

import java.io.Serializable

data class CreativeExperienceAdConfig(
    val minTimeUntilNextActionSecs: Int?,

    val countdownTimerDelaySecs: Int,
    val showCountdownTimer: Boolean
) : Serializable {
    companion object{
    const val DEFAULT_COUNTDOWN_TIMER_DELAY_SECS_FANBOOST: Int = 30
    const val DEFAULT_COUNTDOWN_TIMER_DELAY_SECS_MEDIATION: Int = 0
    const val DEFAULT_BASE_TIME_UNTIL_NEXT_ACTION_FANBOOST: Int = 0
    const val DEFAULT_BASE_TIME_UNTIL_NEXT_ACTION_MEDIATION: Int = 0
    const val DEFAULT_SHOW_COUNTDOWN_TIMER: Boolean = true

    /**
     * Example: create(true, true) gives minTimeUntilNextActionSecs 30, countdownTimerDelaySecs 0
     * and showCountdownTimer true. With enableCountdown false, the first value is null and the
     * other two stay the same.
     */
    fun create(
        isFanBoost: Boolean,
        enableCountdown: Boolean
    ): CreativeExperienceAdConfig =
    CreativeExperienceAdConfig(
        minTimeUntilNextActionSecs = if (enableCountdown) getCountdownDelaySecs(isFanBoost) else null,
        countdownTimerDelaySecs = getBaseDelaySecs(isFanBoost),
        showCountdownTimer = shouldShowCountdown(isFanBoost)
    )

    fun getBaseDelaySecs(isFanBoost: Boolean): Int {
        return if (isFanBoost) DEFAULT_BASE_TIME_UNTIL_NEXT_ACTION_FANBOOST
        else DEFAULT_BASE_TIME_UNTIL_NEXT_ACTION_MEDIATION
    }

    fun getCountdownDelaySecs(isFanBoost: Boolean): Int {
        return if (isFanBoost) DEFAULT_COUNTDOWN_TIMER_DELAY_SECS_FANBOOST
        else DEFAULT_COUNTDOWN_TIMER_DELAY_SECS_MEDIATION
    }

    /**
     * Returns the constant true whatever isFanBoost is.
     */
    fun shouldShowCountdown(isFanBoost: Boolean): Boolean {
        return DEFAULT_SHOW_COUNTDOWN_TIMER
    }
    }

}
