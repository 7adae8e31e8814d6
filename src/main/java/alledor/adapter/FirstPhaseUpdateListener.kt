/*
 * Update listener for the shrinking phase: it records each Int frame value as the manager's
 * currentWidth, then passes that value to every registered listener.
 */
package alledor.adapter

import android.animation.ValueAnimator

class FirstPhaseUpdateListener(
    val manager: AnimationManager
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        when (value) {
            is Int -> {
                manager.currentWidth = value
                manager.listeners.forEach { it.onWidthChanged(value) }
            }
        }
    }
}
