/*
 * Update listener for the growing phase, with the same effect as the first phase: each Int frame
 * value becomes currentWidth and is sent to every listener.
 */
package alledor.adapter

import android.animation.ValueAnimator

class SecondPhaseUpdateListener(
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
